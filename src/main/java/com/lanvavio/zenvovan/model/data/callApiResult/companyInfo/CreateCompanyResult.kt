package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * success and is_login default to true, so a reply that omits those keys reads as successful and
 * logged in. The status field binds to the JSON key "ststus_code" exactly.
 */
data class CreateCompanyResult(
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    val message_style: String = "",
    @SerializedName("messages")
    val messages: Messages = Messages(),
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("ststus_code")
    val ststus_code: String = "",
    @SerializedName("message")
    val message: String = ""
)
