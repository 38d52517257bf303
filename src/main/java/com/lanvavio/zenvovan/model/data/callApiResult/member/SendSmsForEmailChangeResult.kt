/*
 * Holds a JSON reply for an SMS sent before an email change; Gson maps each key named in a
 * SerializedName annotation onto the property beneath it.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves that default in place.
 */
data class SendSmsForEmailChangeResult (
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("expired_message")
    val expiredMessage: String = "",
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    val message_style: String = ""
)
