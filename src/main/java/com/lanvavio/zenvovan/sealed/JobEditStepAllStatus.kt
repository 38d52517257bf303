/*
 * Sealed result of one job-edit-steps call: Success carries the parsed result, and the three other
 * cases carry only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllResult

sealed class JobEditStepAllStatus {
    data class Success(val data: JobEditStepAllResult): JobEditStepAllStatus()
    data class Failure(val message: String): JobEditStepAllStatus()
    data class FailureNotLogin(val message: String): JobEditStepAllStatus()
    data class Error(val message: String): JobEditStepAllStatus()
}
