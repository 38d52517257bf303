/*
 * Outcome of a message-detail load, with failures split by cause so each can be handled on its
 * own. Only the not-logged-in case has no message text.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

sealed class MessagesStatus {
    data class Error(val message: String) : MessagesStatus()
    data class ErrorNoInternet(val message: String) : MessagesStatus()
    object ErrorNotLogin : MessagesStatus()
    data class ErrorNotVip(val message: String) : MessagesStatus()
    data class ErrorReloadOverThrree(val message: String) : MessagesStatus()
    data class Success(
        val data: MessagesResult
    ) : MessagesStatus()
}
