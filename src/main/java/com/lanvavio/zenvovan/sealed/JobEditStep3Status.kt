/*
 * Outcome of the third job edit step: Success and Failure both wrap a JobEditStep3Result, while
 * Error and FailureNotLogin carry only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep3Result

sealed class JobEditStep3Status {

    data class Success(val data: JobEditStep3Result) : JobEditStep3Status()

    data class Failure(val data: JobEditStep3Result) : JobEditStep3Status()

    data class Error(val message: String) : JobEditStep3Status()

    data class FailureNotLogin(val message: String) : JobEditStep3Status()
}
