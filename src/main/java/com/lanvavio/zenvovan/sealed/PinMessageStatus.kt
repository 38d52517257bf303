/*
 * Sealed states for pinning a message. Success and Failure both carry the StickyResult, Error
 * holds a nullable message, and Loading carries no data.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult

sealed class PinMessageStatus{
    data class Success(val stickyResult: StickyResult): PinMessageStatus()
    data class Failure(val stickyResult: StickyResult): PinMessageStatus()
    data class Error(val message: String?) : PinMessageStatus()
    object Loading : PinMessageStatus()
}
