/*
 * Outcome of the second job edit step. Success holds a JobEditStep2Result, but Failure holds a
 * CheckJobEditStep1Result, so failure handlers must read that type; Error and FailureNotLogin
 * carry only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Result

sealed class JobEditStep2Status {

    data class Success(val data: JobEditStep2Result) : JobEditStep2Status()

    data class Failure(val data: CheckJobEditStep1Result) : JobEditStep2Status()

    data class Error(val message: String) : JobEditStep2Status()

    data class FailureNotLogin(val message: String) : JobEditStep2Status()
}
