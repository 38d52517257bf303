package com.lanvavio.zenvovan.dto.request

import account.AccountManagerProvider
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * GetCompanyAuditingAPI
 */
data class GetCompanyAuditingBo(
    /**
     * module:固定帶入 "company"
     */
    val module: String = "company",
    val action: String = "getCompanyAuditing",
    val ver: String = "1",
    val m_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).mId,
    val sub_id: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).subId,
    val os_type: String = "android",
    val login_key: String = AccountManagerProvider.get(memberLocalDataSourceProtocol = MemberLocalDataSource).loginKey,
    val app_type: String = "service",
    val careers: String = "",
    var industry: String = "",
    val app_version: String = "",
)
