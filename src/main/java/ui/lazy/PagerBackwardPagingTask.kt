/*
 * Moves one page back without animation, doing nothing on the first page; it must run in a
 * coroutine.
 */
package ui.lazy

import androidx.compose.foundation.pager.PagerState

class PagerBackwardPagingTask(val pager: PagerState) {
    suspend fun performBackwardPaging() {
        if (pager.currentPage - 1 >= 0) {
            pager.scrollToPage(pager.currentPage - 1)
        }
    }
}
