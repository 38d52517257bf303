/*
 * Outcome of an edit request that returns an InterviewEditResult: only Success carries that
 * result, and Error, ErrorNotLogin and Failure each carry a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult

sealed class ZalmeLinEditStatus {

    data class Success(val data: InterviewEditResult) : ZalmeLinEditStatus()

    data class Error(val message: String) : ZalmeLinEditStatus()

    data class ErrorNotLogin(val message: String) : ZalmeLinEditStatus()

    data class Failure(val message: String) : ZalmeLinEditStatus()

}
