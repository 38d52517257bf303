/*
 * Sealed outcome of a job info request, so a `when` over it must handle every case.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class JobInfoStatus {
    data class Success(val data: JobInfoResult) : JobInfoStatus()
    /**
     * Failure is the only case with structured message data plus a style string; the two error
     * cases hold plain text.
     */
    data class Failure(
        val messageStyle: String,
        val messageData: MessageData
    ) : JobInfoStatus()
    data class ErrorNotLogin(val message: String) : JobInfoStatus()
    data class Error(val message: String) : JobInfoStatus()
}
