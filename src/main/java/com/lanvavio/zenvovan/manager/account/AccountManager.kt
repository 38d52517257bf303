/*
 * Holds account and session fields as one value object; every field has a default, so
 * AccountManager() gives a logged-out, unverified state with empty strings and a fresh
 * PushSettingsData.
 */
package com.lanvavio.zenvovan.manager.account

/**
 * Only careers is a var; other changes need copy(), and equality compares every field, including
 * nested push settings.
 */
data class AccountManager(
    var careers: String = "",
    val companyName: String = "",
    val storeName: String = "",
    val parentId: Int = 0,
    val contactName: String = "",
    val logoUrl: String = "",
    val isVerify: Boolean = false,

    val email: String = "",
    val industry: String = "",
    val isLogin: Boolean = false,
    val loginKey: String = "",
    val mId: String = "",
    val deviceId: String = "",
    val phone: String = "",
    val pushSettings: PushSettingsData = PushSettingsData(),
    val subId: String = "",
    val fcmToken: String = "",
    val forbid: String = "",
    val account: String = "",
    val isRememberMe: Boolean = false,
    val isTestAccount: Boolean = false,
    val trustToken: String = "",
    val role: String = "",
    val canShowFeatureGuide: Boolean = false
)
