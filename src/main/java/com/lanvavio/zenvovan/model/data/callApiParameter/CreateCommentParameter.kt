/*
 * Bundles talent, resume and job ids with comment text; each field is mutable and defaults to
 * empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CreateCommentParameter(
    var talentId: String = "",
    var resumeId: String = "",
    var jobId: String = "",
    var content: String = ""
)
