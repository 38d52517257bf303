package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * The application to decline (message/declineApply): the talent and the job applied for.
 */
data class DeclineApplyRequest(
    var talentId: String = "",
    var jobId: String = ""
)
