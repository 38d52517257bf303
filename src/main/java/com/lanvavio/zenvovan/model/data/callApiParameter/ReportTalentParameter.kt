/*
 * Report inputs; agreedTime is a val fixed at construction, the rest mutable.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ReportTalentParameter(
    var talentId: String = "",
    var resumeId: String = "",
    var kind: String = "",
    var content: String = "",
    val agreedTime: String = ""
)
