/*
 * Holds one job_id string, empty until the caller assigns it.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class JobInfoParameter(
    var job_id : String = ""
)
