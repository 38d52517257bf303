/*
 * Sealed outcome of loading comments, so an exhaustive when over it must cover all four cases.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.Comments

sealed class CommentListState {
    data class Success(val data: Comments) : CommentListState()
    /**
     * EmptyData still carries a Comments object, just as Success does.
     */
    data class EmptyData(val data: Comments) : CommentListState()
    data class Error(val message: String) : CommentListState()
    data class ErrorReloadOverThrree(val message: String) : CommentListState()
}
