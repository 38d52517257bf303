/*
 * Outcomes of deleting messages: Success holds the response object, while Error and Failure hold
 * only text.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult

sealed class DeleteMessagesState {
    data class Success(val data: DeleteMessagesResult) : DeleteMessagesState()

    data class Error(val message: String) : DeleteMessagesState()

    data class Failure(val message: String) : DeleteMessagesState()

}
