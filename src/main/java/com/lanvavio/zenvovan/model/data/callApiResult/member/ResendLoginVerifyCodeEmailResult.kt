/*
 * Holds the Gson-parsed reply to resending a login verification email: login-state and success
 * flags, an expired_message that may be null, and message style and data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class ResendLoginVerifyCodeEmailResult(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("expired_message")
    val expiredMessage: String? = "",
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
