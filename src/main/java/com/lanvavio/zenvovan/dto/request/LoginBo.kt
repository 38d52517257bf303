/*
 * Request body for the members login call. Module, action, version, OS and app type have fixed
 * defaults. When no push_token is passed, it is read from the account manager at construction.
 */
package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * Account, password, from, app_version, the mockLogin fields and trustToken all default to empty
 * strings and stay empty unless the caller passes them.
 */
data class LoginBo(
    val module: String = "members",
    val action: String = "login",
    val ver: String = "2",
    val os_type: String = "android",
    val app_type: String = "service",
    /**
     * 目前手機本身token
     */
    val push_token: String = AccountManagerProvider.get(MemberLocalDataSource).fcmToken,
    val account: String = "",
    val password: String = "",
    /**
     * from:	預設為空
     */
    val from: String = "",
    val app_version: String = "",
    val mockLoginAccount: String = "",
    val mockLoginAdminPassword: String = "",
    val mockLoginAdminName: String = "",
    val mockLoginAdminId: String = "",
    val trustToken: String = ""
)
