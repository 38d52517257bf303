/*
 * Bundles three mutable strings, each empty by default, compared together by equals.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class OpenJobsParameter(
    var job_id: String = "",
    var double_check: String = "",
    var forbidDoubleCheck: String = ""
)
