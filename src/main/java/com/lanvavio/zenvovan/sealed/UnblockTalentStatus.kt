/*
 * Represents the outcome of unblocking a talent: Success wraps an UnBlockTalentResult, while
 * Failure and Error each carry only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.UnBlockTalentResult

sealed class UnblockTalentStatus {
    data class Failure(val message: String) : UnblockTalentStatus()
    data class Error(val message: String) : UnblockTalentStatus()
    data class Success(val data: UnBlockTalentResult) : UnblockTalentStatus()
}
