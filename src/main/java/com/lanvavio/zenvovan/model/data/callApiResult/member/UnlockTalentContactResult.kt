/*
 * Carries a JSON reply for unlocking a talent's contact: login state, success flag, status code
 * and message text with its display data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Property names mix snake and camel case, but parsing follows only the SerializedName keys, so a
 * property can be renamed without changing the JSON it reads.
 */
data class UnlockTalentContactResult(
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
)
