/*
 * Request body for the members logout call, with fixed defaults for module, action, version, OS
 * and app type.
 */
package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * Each account default (m_id, sub_id, login_key, careers and push_token) calls
 * AccountManagerProvider.get separately when an instance is built without it. Each value is the
 * one stored at construction.
 */
data class LogoutBo(
    val module: String = "members",
    val action: String = "logout",
    val ver: String = "1",
    val m_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).mId,
    val sub_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val careers: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).careers,
    val push_token: String = AccountManagerProvider.get(MemberLocalDataSource).fcmToken,
    val app_version: String = "",
)
