package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

/**
 * A response without "data" still yields an empty CompanyInfoData, and a missing "is_login" reads
 * as true, not false.
 */
data class CompanyInfoResult(
    @SerializedName("data")
    val `data`: CompanyInfoData = CompanyInfoData(),
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("status_code")
    val status_code: String = "",
    @SerializedName("message")
    val message: String = ""
)
