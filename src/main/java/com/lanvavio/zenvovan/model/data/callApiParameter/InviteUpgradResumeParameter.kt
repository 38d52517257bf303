/*
 * Pairs a talent id and a job id, both defaulting to empty strings.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class InviteUpgradResumeParameter(
    var talentId : String = "",
    var jobId : String = ""
)
