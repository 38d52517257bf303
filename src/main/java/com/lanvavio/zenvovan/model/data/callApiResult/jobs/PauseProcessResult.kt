/*
 * Models a response that carries login state, a success flag, status and message strings, and a
 * nested MessageData block.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * is_login and success default to true, so a response without those keys reads as logged in and
 * successful.
 */
data class PauseProcessResult(
    @SerializedName("careers") val careers: String = "",
    @SerializedName("is_login") val is_login: Boolean = true,
    @SerializedName("message_data") val message_data: MessageData = MessageData(),
    @SerializedName("message_style") val message_style: String = "",
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("status_code") val status_code: String = "",
    @SerializedName("message") val message: String = "",
)
