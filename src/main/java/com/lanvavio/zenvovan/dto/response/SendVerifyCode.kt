/*
 * Maps a JSON reply of message payload, style string, per-field SendVerifyCodeMessages and success
 * flag; a missing success key reads as false.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class SendVerifyCode(
    @SerializedName("message_data") var message_data: MessageData = MessageData(),
    @SerializedName("message_style") var message_style: String = "",
    @SerializedName("messages") var messages: SendVerifyCodeMessages = SendVerifyCodeMessages(),
    @SerializedName("success") var success: Boolean = false
)
