/*
 * Request body for the members pushChange action; identity, login key, careers and push token
 * default to the stored account, while push_type and push_status stay mutable for the caller to
 * set.
 */
package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

data class PushChangeBo(
    val module: String = "members",
    val action: String = "pushChange",
    val ver: String = "1",
    val m_id: String = AccountManagerProvider.get(MemberLocalDataSource).mId,
    val sub_id: String = AccountManagerProvider.get(MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.get(MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val careers: String = AccountManagerProvider.get(MemberLocalDataSource).careers,
    val push_token: String = AccountManagerProvider.get(MemberLocalDataSource).fcmToken,
    var push_type: String = "",
    var push_status: String = "",
    val app_version: String = ""
)
