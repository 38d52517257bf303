/*
 * Carries the account record returned by a verify-code check: identity keys, company, store and
 * contact details, verification and role values, and a nested push-settings object. Gson fills it
 * through the snake_case names in each annotation, so the Kotlin property names can differ from
 * the JSON keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key absent from
 * the reply leaves an empty string, 0 or false instead of null.
 */
data class CheckVerifyCodeAccountData(
    @SerializedName("careers")
    val careers: String = "",
    @SerializedName("m_id")
    val mId: String = "",
    @SerializedName("sub_id")
    val subId: String = "",
    @SerializedName("login_key")
    val loginKey: String = "",
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("store_name")
    val storeName: String = "",
    @SerializedName("parent_id")
    val parentId: Int = 0,
    @SerializedName("industry")
    val industry: String = "",
    @SerializedName("contact_name")
    val contactName: String = "",
    @SerializedName("logo_url")
    val logoUrl: String = "",
    @SerializedName("is_verify")
    val isVerify: Boolean = false,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("push_settings")
    val pushSettings: CheckVerifyCodePushSettings = CheckVerifyCodePushSettings(),
    @SerializedName("unfinish_step")
    val unfinishStep: String = "",
    @SerializedName("forbid")
    val forbid: String = "",
    @SerializedName("role")
    val role: String = ""
)
