/*
 * Maps a Gson-deserialized JSON object of company details onto String properties, pairing each
 * snake_case key named in SerializedName with a camelCase property.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

/**
 * Every property has an empty-string default, so Kotlin also generates a no-argument constructor;
 * Gson can build the object through it, leaving any key absent from the JSON as the empty string.
 */
data class CompanyBasicEditResultData(
    @SerializedName("address") val address: String = "",
    @SerializedName("address_status") val addressStatus: String = "",
    @SerializedName("boss_name") val bossName: String = "",
    @SerializedName("capital") val capital: String = "",
    @SerializedName("capital_status") val capitalStatus: String = "",
    @SerializedName("company_name") val companyName: String = "",
    @SerializedName("contact_name") val contactName: String = "",
    @SerializedName("fax") val fax: String = "",
    @SerializedName("industry") val industry: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("phone_status") val phoneStatus: String = "",
    @SerializedName("staffs") val staffs: String = "",
    @SerializedName("web_url") val webUrl: String = "",
    @SerializedName("capital_e") val capitalE: String = "",
    @SerializedName("capital_w") val capitalW: String = ""
)
