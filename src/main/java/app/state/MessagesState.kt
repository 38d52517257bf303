/*
 * Loading plus four outcomes, of which three carry only a message; a Kotlin when over
 * MessagesState must cover all five.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

sealed class MessagesState {
    object Loading : MessagesState()
    data class Success(val data: MessagesResult) : MessagesState()
    data class ErrorNotVip(val message: String = "") : MessagesState()
    data class ErrorReloadOverThrree(val message: String) : MessagesState()
    data class Error(val message: String) : MessagesState()
}
