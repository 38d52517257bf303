/*
 * Request body carrying talent, resume and job IDs, each defaulting to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class BlockTalentParameter(
    var talentId: String = "",
    var resumeId: String = "",
    var jobId: String = "",
)
