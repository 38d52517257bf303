/*
 * Holds the Gson-parsed reply to checking a login verification code: login and industry flags, a
 * trust token, message text and styling, and nested messages and account data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so Gson fills only the
 * keys present and the others keep their defaults.
 */
data class CheckVerifyCodeWhenLoginResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,

    @SerializedName("message_style")
    val messageStyle: String = "",


    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),

    @SerializedName("messages")
    val messages: CheckVerifyCodeWhenLoginMessages = CheckVerifyCodeWhenLoginMessages(),

    @SerializedName("expired_message")
    val expiredMessage: String? = "",


    @SerializedName("is_service_industry")
    val isServiceIndustry: Boolean = false,

    @SerializedName("is_have_industry")
    val isHaveIndustry: Boolean = false,

    @SerializedName("trust_token")
    val trustToken: String = "",

    @SerializedName("data")
    val data: CheckVerifyCodeAccountData = CheckVerifyCodeAccountData()
)
