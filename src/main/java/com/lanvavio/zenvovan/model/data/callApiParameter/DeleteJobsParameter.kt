/*
 * Wraps a single job_id string for a call parameter, empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class DeleteJobsParameter(
        var job_id : String = "",
)
