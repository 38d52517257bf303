/*
 * Two-way outcome of a message-section load: the full result on success, otherwise just an error
 * message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

sealed class MessagesSectionStatus {
    data class Error(val message: String) : MessagesSectionStatus()

    data class Success(
        val data: MessagesResult
    ) : MessagesSectionStatus()
}
