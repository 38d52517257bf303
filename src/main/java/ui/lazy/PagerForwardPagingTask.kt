/*
 * Moves one page forward without animation, doing nothing on the last page; it must run in a
 * coroutine.
 */
package ui.lazy

import androidx.compose.foundation.pager.PagerState

class PagerForwardPagingTask(val pager: PagerState) {
    suspend fun performForwardPaging() {
        if (pager.currentPage + 1 < pager.pageCount) {
            pager.scrollToPage(pager.currentPage + 1)
        }
    }
}
