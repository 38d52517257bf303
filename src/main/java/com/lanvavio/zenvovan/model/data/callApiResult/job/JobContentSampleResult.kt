/*
 * Wraps a response that carries a list of job content samples along with login state, status code,
 * message style and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave an empty list, isLogin true
 * and empty strings.
 */
data class JobContentSampleResult(
    @SerializedName("data")
    val `data`: ArrayList<JobContentSampleData> = ArrayList(),
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("message")
    val message: String = ""
)
