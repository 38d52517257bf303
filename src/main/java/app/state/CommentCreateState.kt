/*
 * Sealed outcome of creating a comment: a Success wrapping the CreateComment response, or one of
 * two message-carrying error cases.
 */
package app.state

import com.lanvavio.service_talent_android.dto.response.CreateComment

sealed class CommentCreateState {
    data class Success(val data: CreateComment) : CommentCreateState()
    data class Error(val message: String) : CommentCreateState()
    data class ErrorReloadOverThrree(val message: String) : CommentCreateState()
}
