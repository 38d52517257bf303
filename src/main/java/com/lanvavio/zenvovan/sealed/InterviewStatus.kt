/*
 * Interview record outcomes; the three message-only cases differ by type alone, so a when must
 * tell Failure, Error and ErrorNotLogin apart.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult

sealed class InterviewStatus {
    data class Success(val data: InterviewRecordResult) : InterviewStatus()
    data class Failure(val message: String) : InterviewStatus()
    data class Error(val message: String) : InterviewStatus()
    data class ErrorNotLogin(val message: String) : InterviewStatus()
}
