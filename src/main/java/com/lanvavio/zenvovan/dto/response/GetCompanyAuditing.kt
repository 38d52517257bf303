/*
 * Models the company-auditing reply with a nested data block, a login flag, message data and a
 * message style. multiCompanyResult has no SerializedName, so Gson matches it by its own field
 * name, and its nested defaults supply an empty sso_auth_id.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * is_login defaults to true, so a reply without that key reads as logged in.
 */
data class GetCompanyAuditing(

    @SerializedName("data")
    val `data`: GetCompanyAuditingData = GetCompanyAuditingData(),
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    val message_style: String = "",
    val multiCompanyResult: MultiCompanyResult = MultiCompanyResult()
)

/**
 * The reply's company result, read by CompanyAuditFragment; a reply without it reads an empty
 * sso_auth_id.
 */
data class MultiCompanyResult(val multi_result: MultiResult = MultiResult())

data class MultiResult(val company_result: AuditingCompanyResult = AuditingCompanyResult())

data class AuditingCompanyResult(val sso_auth_id: String = "")
