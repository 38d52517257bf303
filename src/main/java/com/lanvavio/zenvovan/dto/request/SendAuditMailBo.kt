/*
 * Request body for the company module's sendAuditMail action, with fixed protocol fields and
 * member identity.
 */
package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * Defaults run on each construction, so omitted m_id, sub_id and login_key are fetched through
 * AccountManagerProvider at that moment.
 */
data class SendAuditMailBo(
    val module: String = "company",
    val action: String = "sendAuditMail",
    val ver: String = "1",
    val m_id: String = AccountManagerProvider.get(MemberLocalDataSource).mId,
    val sub_id: String = AccountManagerProvider.get(MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.get(MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val careers: String = "",
    var industry: String = "",
    val app_version: String = "",

    )
