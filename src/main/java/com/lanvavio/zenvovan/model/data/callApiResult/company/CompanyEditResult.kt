/*
 * Gson target for a company edit reply: the edited company data, a login flag and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep their defaults; isLogin starts
 * as true.
 */
data class CompanyEditResult(
    @SerializedName("data")
    val editCompanyData: EditCompanyData = EditCompanyData(),
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("messageData")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message")
    val message: String = ""
)
