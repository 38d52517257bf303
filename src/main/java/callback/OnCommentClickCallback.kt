package callback

import com.lanvavio.zenvovan.dto.response.CommentsData

/**
 * Clicks on a note row: the note itself, and its action (delete) at the row's position.
 */
interface OnCommentClickCallback {
    fun onCommentClick(data: CommentsData)
    fun onActionClick(position: Int)
}
