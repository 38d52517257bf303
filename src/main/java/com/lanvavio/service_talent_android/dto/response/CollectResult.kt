/*
 * Holds a collect response parsed by Gson; talentId and resumeId have no explicit key and stay
 * mutable after parsing.
 */
package com.lanvavio.service_talent_android.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON keep them.
 */
data class CollectResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    var talentId:String= "",
    var resumeId:String= ""
)
