/*
 * Gson target for a company lookup reply, holding the company data, a login flag and message
 * fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * The message property is filled from the "message_style" key.
 */
data class CompanyResult(
    @SerializedName("data")
    val companyData: CompanyData = CompanyData(),
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("message_style")
    val message: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
