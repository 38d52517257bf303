/*
 * Outcomes of declining an application; Success holds the response, while Failure and Error each
 * carry only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeclineApplyResponse

sealed class DeclineApplyStatus {
    data class Success(val data: DeclineApplyResponse) : DeclineApplyStatus()
    data class Failure(val message: String) : DeclineApplyStatus()
    data class Error(val message: String) : DeclineApplyStatus()
}
