/*
 * Maps a job-action reply from JSON through Gson, pairing outcome flags and a status code with
 * message content; the snake_case property names match the JSON keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class JobActionResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message_data")
    val message_data: MessageData =  MessageData(),
    @SerializedName("message_style")
    val message_style: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("status_code")
    val status_code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("careers")
    val careers: String = ""
)
