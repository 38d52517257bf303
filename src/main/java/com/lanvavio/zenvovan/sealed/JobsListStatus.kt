/*
 * Sealed outcome of a jobs list load with seven cases. Success, ErrorNotLogin and PlanPause each
 * keep a whole JobsListResult, and the other four keep only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult

sealed class JobsListStatus {
    data class Success(val data: JobsListResult): JobsListStatus()
    data class Failure(val message: String): JobsListStatus()
    data class Error(val message: String): JobsListStatus()
    data class ErrorReloadOverThrree(val message:String) : JobsListStatus()
    data class ErrorNoData(val message: String): JobsListStatus()
    /**
     * Unlike the other error cases, this one holds result data instead of text.
     */
    data class ErrorNotLogin(val data: JobsListResult): JobsListStatus()
    data class PlanPause(val resultData: JobsListResult): JobsListStatus()
}
