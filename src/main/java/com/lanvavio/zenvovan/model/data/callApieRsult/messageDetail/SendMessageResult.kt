/*
 * Holds the parsed reply to sending a message: login and success flags, a server message with its
 * style, and the message data. Since every field has a default, a reply missing a field keeps that
 * default.
 */
package com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class SendMessageResult(
        @SerializedName("is_login")
        val isLogin: Boolean = false,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("success")
        val success: Boolean = false,
        @SerializedName("message_data")
        val messageData: MessageData = MessageData(),
        @SerializedName("message_style")
        val messageStyle: String = ""
)
