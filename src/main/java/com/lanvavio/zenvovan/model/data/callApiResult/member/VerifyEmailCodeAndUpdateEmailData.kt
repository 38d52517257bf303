/*
 * Maps a JSON member profile returned after an email code is verified and the email updated,
 * covering ids, login key, company and store details, contact data, role and push settings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from its annotated key; missing keys keep the defaults, which are empty
 * strings, false, 0 for parentId, and a freshly built VerifyEmailCodeAndUpdateEmailPushSettings
 * for the nested settings object.
 */
data class VerifyEmailCodeAndUpdateEmailData(
    @SerializedName("careers")
    val careers : String = "",
    @SerializedName("m_id")
    val mId : String = "",
    @SerializedName("sub_id")
    val subId : String = "",
    @SerializedName("login_key")
    val loginKey : String = "",
    @SerializedName("company_name")
    val companyName : String = "",
    @SerializedName("store_name")
    val storeName : String = "",
    @SerializedName("parent_id")
    val parentId : Int = 0,
    @SerializedName("industry")
    val industry : String = "",
    @SerializedName("contact_name")
    val contactName : String = "",
    @SerializedName("logo_url")
    val logoUrl : String = "",
    @SerializedName("is_verify")
    val isVerify : Boolean = false,
    @SerializedName("email")
    val email : String = "",
    @SerializedName("phone")
    val phone : String = "",
    @SerializedName("push_settings")
    val pushSettings : VerifyEmailCodeAndUpdateEmailPushSettings = VerifyEmailCodeAndUpdateEmailPushSettings(),
    @SerializedName("unfinish_step")
    val unFinishStep : String = "",
    @SerializedName("forbid")
    val forbid : String = "",
    @SerializedName("role")
    val role : String = ""
)
