/*
 * Holds the JSON reply to a login request as Gson reads it, with each key bound by @SerializedName
 * to a mutable property.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key absent from the JSON leaves false, an empty string, or a
 * new empty nested object.
 */
data class Login(
    @SerializedName("data") var data: LoginData = LoginData(),
    @SerializedName("is_login") var is_login: Boolean = false,
    @SerializedName("message_style") var messageStyle: String = "",
    @SerializedName("message_data") var messageData: MessageData = MessageData(),
    @SerializedName("is_service_industry") var is_service_industry: Boolean = false,
    @SerializedName("is_have_industry") var is_have_industry: Boolean = false,
    @SerializedName("need2fa") var need2fa: Boolean = false,
    @SerializedName("pending_token") var pendingToken: String = "",
    @SerializedName("mask_mail") var maskMail: String = "",
)
