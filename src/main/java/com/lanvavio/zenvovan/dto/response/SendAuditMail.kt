/*
 * Maps a JSON reply of message payload, style string, and login and success flags; absent keys
 * keep the listed defaults.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class SendAuditMail(
    @SerializedName("message_data") val message_data: MessageData = MessageData(),
    @SerializedName("is_login") val is_login: Boolean = true,
    @SerializedName("message_style") val message_style: String = "",
    @SerializedName("success") val success: Boolean = true
)
