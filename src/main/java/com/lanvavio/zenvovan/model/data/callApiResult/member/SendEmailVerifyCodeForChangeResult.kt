/*
 * Holds a Gson-parsed reply to sending a verification code by email, with nested messages and a
 * masked address.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Its maskEmail key is camel-case, unlike the snake-case keys beside it.
 */
data class SendEmailVerifyCodeForChangeResult(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("expired_message")
    val expiredMessage: String = "",
    @SerializedName("messages")
    val messages: SendEmailVerifyCodeMessages = SendEmailVerifyCodeMessages(),
    @SerializedName("maskEmail")
    val maskEmail: String = "",
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    val message_style: String = ""
)
