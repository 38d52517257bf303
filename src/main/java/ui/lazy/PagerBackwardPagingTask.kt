package ui.lazy

class PagerBackwardPagingTask(val pager: PagerState) {
    suspend fun performBackwardPaging() {
        // Stays on page 0 when already at the first page; nothing scrolls.
        if (pager.currentPage - 1 >= 0) {
            PagerScrollHelper.scrollToPage(pager, pager.currentPage - 1)
        }
    }
}
