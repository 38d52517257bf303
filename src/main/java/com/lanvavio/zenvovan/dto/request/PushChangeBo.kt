package com.lanvavio.zenvovan.dto.request

import V.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * Default values are evaluated on each construction, so the member is read from local storage once
 * per defaulted field; the id, key, careers and token reflect the member stored at that moment,
 * not at class load.
 */
data class PushChangeBo(
    val module: String = "members",
    val action: String = "pushChange",
    val ver: String = "1",
    val m_id: String = AccountManagerProvider.getMember(MemberLocalDataSource).memberId,
    val sub_id: String = AccountManagerProvider.getMember(MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.getMember(MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val careers: String = AccountManagerProvider.getMember(MemberLocalDataSource).careers,
    val push_token: String = AccountManagerProvider.getMember(MemberLocalDataSource).pushToken,
    var push_type: String = "",
    var push_status: String = "",
    val app_version: String = ""
)
