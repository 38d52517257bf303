/*
 * Delete-messages outcomes; Success holds the result, while Failure and Error hold only text.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult

sealed class DeleteMessagesStatus {
    data class Success(val data: DeleteMessagesResult) : DeleteMessagesStatus()
    data class Failure(val message: String) : DeleteMessagesStatus()
    data class Error(val message: String) : DeleteMessagesStatus()
    /**
     * One shared payload-free instance, so every Loading value is the same object.
     */
    object Loading : DeleteMessagesStatus()
}
