/*
 * Holds the fields decoded from one JSON response in a single flat object, covering account,
 * store, push, encryption and renewal data. Gson fills each property from the JSON key named in
 * its SerializedName annotation, so Kotlin names can change freely while the keys must match the
 * server's exactly. The nested PushSettings and EncryptWhiteList values are built by Gson in the
 * same way.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.lanvavio.zenvovan.dto.response.PushSettings
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use. A key missing from the JSON then leaves its property at the default: an empty
 * string, 0, false, an empty list or a fresh nested object. Gson writes the val properties through
 * reflection as well.
 */
data class CheckVersionResult(
        @SerializedName("careers")
        var careers: String = "",
        @SerializedName("collect_talent_ids")
        var collectTalentIds: ArrayList<Int> = arrayListOf(),
        @SerializedName("company_name")
        var companyName: String = "",
        @SerializedName("store_name")
        var storeName: String = "",
        @SerializedName("parent_id")
        var parentId: Int = 0,
        @SerializedName("contact_name")
        var contactName: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("industry")
        var industry: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("is_verify")
        var isVerify: Boolean = false,
        @SerializedName("is_forced")
        var isForced: Boolean = false,
        @SerializedName("is_login")
        var isLogin: Boolean = false,
        @SerializedName("is_new_provision")
        var isNewProvision: Boolean = false,
        @SerializedName("is_updated")
        var isUpdated: Boolean = false,
        @SerializedName("logo_url")
        var logoUrl: String = "",
        @SerializedName("push_settings")
        var pushSettings: PushSettings = PushSettings(),
        @SerializedName("sub_title")
        var subTitle: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("unfinish_step")
        var unfinishStep: String = "",
        @SerializedName("forbid")
        var forbid: String = "",
        @SerializedName("encrypt_white_list")
        val encryptWhiteList: EncryptWhiteList = EncryptWhiteList(),
        @SerializedName("is_test_account")
        val isTestAccount: Boolean = false,
        @SerializedName("renewal_countdown_days")
        val renewalCountdownDays: Int = 0,
        @SerializedName("renewal_end_date")
        val renewalEndDate: String = "",
        @SerializedName("renewal_url")
        val renewalUrl: String = ""
)
