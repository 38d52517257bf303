/*
 * Carries one job type string, empty unless the caller sets it.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class JobContentSampleParameter(
    var jobType : String = ""
)
