/*
 * Maps a JSON reply for the email code check and update onto properties through Gson keys, with
 * nested objects parsed into their own types.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives the class a no-argument constructor, so keys
 * missing from the JSON stay false, empty or default objects.
 */
data class VerifyEmailCodeAndUpdateEmailResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("expired_message")
    val expiredMessage: String = "",
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("messages")
    val messages: VerifyEmailCodeAndUpdateEmailMessages = VerifyEmailCodeAndUpdateEmailMessages(),
    @SerializedName("is_service_industry")
    val isServiceIndustry: Boolean = false,
    @SerializedName("is_have_industry")
    val isHaveIndustry: Boolean = false,
    @SerializedName("trust_token")
    val trustToken: String = "",
    @SerializedName("data")
    val data: VerifyEmailCodeAndUpdateEmailData = VerifyEmailCodeAndUpdateEmailData(),
)
