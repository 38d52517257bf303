package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

/**
 * Values such as capital and staffs are kept as text, so callers must parse them before doing
 * arithmetic. An empty value means the key was absent or was sent empty.
 */
data class Messages(
    @SerializedName("boss_id")
    val boss_id: String = "",
    @SerializedName("boss_name")
    val boss_name: String = "",
    @SerializedName("capital")
    val capital: String = "",
    @SerializedName("company_name")
    val company_name: String = "",
    @SerializedName("contact_address")
    val contact_address: String = "",
    @SerializedName("contact_location")
    val contact_location: String = "",
    @SerializedName("contact_name")
    val contact_name: String = "",
    @SerializedName("fax")
    val fax: String = "",
    @SerializedName("intro")
    val intro: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("staffs")
    val staffs: String = "",
    @SerializedName("statutory")
    val statutory: String = "",
    @SerializedName("web_url")
    val web_url: String = ""
)
