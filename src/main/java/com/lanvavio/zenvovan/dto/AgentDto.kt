/*
 * Holds three lists that share one entry shape: a nullable title, detail, image flag and image
 * URL.
 */
package com.lanvavio.zenvovan.dto

import java.io.Serializable

data class AgentDto(
    val allianceModeList: List<AgentListData>,
    val commissionPolicyList: List<AgentListData>,
    val allianceAgreementList: List<AgentListData>
) : Serializable {

    /**
     * Implements Serializable as the outer class does, since all three outer lists hold these
     * entries.
     */
    data class AgentListData(
        val agentTitle: String?,
        val agentDetail: String?,
        val agentImgShow: Boolean?,
        val agentImgUrl: String?
    ) : Serializable
}
