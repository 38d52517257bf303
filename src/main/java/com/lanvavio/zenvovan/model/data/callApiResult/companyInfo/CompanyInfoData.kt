/*
 * Holds the company details nested under "data" in CompanyInfoResult. SerializedName binds each
 * field to the JSON key of the same name, and each defaults to an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

data class CompanyInfoData(
    @SerializedName("boss_name")
    val boss_name: String = "",
    @SerializedName("capital_e")
    val capital_e: String = "",
    @SerializedName("capital_wen")
    val capital_wen: String = "",
    @SerializedName("company_name")
    val company_name: String = "",
    @SerializedName("intro")
    val intro: String = ""
)
