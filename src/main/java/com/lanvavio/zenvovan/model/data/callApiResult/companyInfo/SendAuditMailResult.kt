/*
 * Carries the Gson-parsed reply to an audit mail request, with a nested message, a style string
 * and two flags.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

data class SendAuditMailResult(
    @SerializedName("message_data")
    val message_data: SendAuditMailMessageData = SendAuditMailMessageData(),
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("message_style")
    val message_style: String = "",
    @SerializedName("success")
    val success: Boolean = true
)
