package ui.lazy

class PagerForwardPagingTask(val pager: PagerState) {
    suspend fun performForwardPaging() {
        // Does nothing on the last page, so the target never reaches pageCount.
        if (pager.currentPage + 1 < pager.pageCount) {
            PagerScrollHelper.scrollToPage(pager, pager.currentPage + 1)
        }
    }
}
