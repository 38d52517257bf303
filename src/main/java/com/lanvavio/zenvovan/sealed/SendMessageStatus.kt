/*
 * Sealed outcome of sending a message: Success wraps SendMessageResult, while Failure and Error
 * each hold only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail.SendMessageResult

sealed class SendMessageStatus {
    data class Success(val data : SendMessageResult) : SendMessageStatus()
    data class Failure(val message : String) : SendMessageStatus()
    data class Error(val message : String) : SendMessageStatus()
}
