/*
 * Reply shape for a resend request: message details, a message style and a success value, all
 * mutable.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

import com.google.gson.annotations.SerializedName

/**
 * success is a String rather than a Boolean, so callers must compare its text.
 */
data class ResendVerifyCode(
    @SerializedName("message_data")
    var message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    var message_style: String = "",
    @SerializedName("success")
    var success: String = ""
)
