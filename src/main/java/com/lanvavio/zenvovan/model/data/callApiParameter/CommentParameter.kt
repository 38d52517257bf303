/*
 * Holds comment query fields; page is an Int defaulting to 1, the rest empty strings.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CommentParameter(
    var talentId: String = "",
    var resumeId: String = "",
    var jobId: String = "",
    var page: Int = 1,
    var perPage: String = ""
)
