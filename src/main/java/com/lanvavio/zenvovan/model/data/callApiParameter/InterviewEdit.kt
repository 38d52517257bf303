/*
 * Groups three mutable string ids, each empty until a caller assigns it.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class InterviewEdit(
    var job_id : String = "",
    var talent_id : String = "",
    var id : String = ""
)
