/*
 * Carries the account and store details nested under the login reply's data key, with one mutable
 * property for each JSON field.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin gives this class a no-argument constructor; fields
 * missing from the JSON then keep 0, false, an empty string or an empty PushSettings instead of
 * null.
 */
data class LoginData(
    @SerializedName("careers") var careers: String = "",
    @SerializedName("company_name") var company_name: String = "",
    @SerializedName("store_name") var store_name: String = "",
    @SerializedName("parent_id") var parent_id: Int = 0,
    @SerializedName("contact_name") var contact_name: String = "",
    @SerializedName("logo_url") var logo_url: String = "",
    @SerializedName("is_verify") var is_verify: Boolean = false,
    @SerializedName("email") var email: String = "",
    @SerializedName("industry") var industry: String = "",
    @SerializedName("login_key") var login_key: String = "",
    @SerializedName("m_id") var m_id: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("push_settings") var push_settings: PushSettings = PushSettings(),
    @SerializedName("sub_id") var sub_id: String = "",
    @SerializedName("unfinish_step") var unfinish_step: String = "",
    @SerializedName("forbid") var forbid: String = "",
    @SerializedName("role") var role: String = "",
    @SerializedName("can_show_feature_guide") var can_show_feature_guide: Boolean = false
)
