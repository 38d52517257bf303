/*
 * Holds a jobId and a cloneJobOrNot flag, defaulting to empty and false.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class GetJobEditStepParameter(
        var jobId: String = "",
        var cloneJobOrNot: Boolean = false,
)
