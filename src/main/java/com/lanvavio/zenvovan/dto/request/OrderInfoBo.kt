/*
 * Request body for the members order-info call at version 2. It carries the stored account's
 * identifiers and login key.
 */
package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * m_id, sub_id and login_key are read from AccountManagerProvider whenever an instance is created
 * without them. app_version stays empty unless passed.
 */
data class OrderInfoBo(
    val module: String = "members",
    val action: String = "getOrderInfo",
    val ver: String = "2",
    val m_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).mId,
    val sub_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val app_version: String = "",
)
