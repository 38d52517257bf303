/*
 * Success and Failure both carry a StickyResult; Error holds a message that may be null.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult

sealed class StickyState {
    data class Success(val stickyResult: StickyResult) : StickyState()
    data class Failure(val stickyResult: StickyResult) : StickyState()
    data class Error(val message: String?) : StickyState()
}
