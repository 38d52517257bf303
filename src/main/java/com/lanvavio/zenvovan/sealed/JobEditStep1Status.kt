/*
 * Outcome of the first job edit step: only Success carries a JobEditStep1Result, and Failure,
 * Error and FailureNotLogin each carry just a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Result

sealed class JobEditStep1Status {

    data class Success(val data: JobEditStep1Result) : JobEditStep1Status()

    data class Failure(val message: String) : JobEditStep1Status()

    data class Error(val message: String) : JobEditStep1Status()

    data class FailureNotLogin(val message: String) : JobEditStep1Status()
}
