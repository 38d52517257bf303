package com.lanvavio.zenvovan.manager.account

/**
 * Every field has a default, so AccountManager() yields a logged-out account with empty strings,
 * zero parent_id and all push settings on; careers is the only field reassignable after
 * construction.
 */
data class AccountManager(
    var careers: String = "",
    val company_name: String = "",
    val store_name: String = "",
    val parent_id: Int = 0,
    val contact_name: String = "",
    val logo_url: String = "",
    val is_verify: Boolean = false,

    val email: String = "",
    val industry: String = "",
    val isLogin: Boolean = false,
    val login_key: String = "",
    val m_id: String = "",
    val deviceId: String = "",
    val phone: String = "",
    val push_settings: PushSettingsData = PushSettingsData(),
    val sub_id: String = "",
    val fcmToken: String = "",
    val forbid: String = "",
    val account: String = "",
    val isRememberMe: Boolean = false,
    val isTestAccount: Boolean = false,
    val trustToken: String = ""
)
