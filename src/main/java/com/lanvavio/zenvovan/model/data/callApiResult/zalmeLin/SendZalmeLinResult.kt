/*
 * Gson target for a response that bundles a Messages object with login and success flags, a
 * message string, and a MessageData payload with its style.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys fall back to empty values. message_data and
 * message_style are var and can be replaced after parsing.
 */
data class SendZalmeLinResult(

    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("messages")
    val messages: Messages = Messages(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_data")
    var message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    var message_style: String = ""
)
