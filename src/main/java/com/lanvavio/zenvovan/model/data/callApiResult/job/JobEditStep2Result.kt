/*
 * Wraps the step-two job edit payload together with the login state and message fields from the
 * same response.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * If is_login is absent, isLogin stays false, unlike the true default in step one.
 */
data class JobEditStep2Result(
    @SerializedName("data")
    var data: JobEditStep2Data = JobEditStep2Data(),
    @SerializedName("is_login")
    var isLogin: Boolean = false,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message")
    val message: String = ""
)
