/*
 * Turns the list's refresh and load-more callbacks into page requests on the fragment's view
 * model, setting its loadMode and pageIndex first: refresh restarts at page 1, load-more asks for
 * the next.
 */
package com.lanvavio.zenvovan.view.jobs

import com.jcodecraeer.xrecyclerview.XRecyclerView

class RefreshLoadListener(
    private val fragment: CloseJobsFragment
) : XRecyclerView.LoadingListener {

    override fun onRefresh() {
        fragment.loadMode = JobsOfflineFragment.LoadType.REFRESH
        fragment.pageIndex = 1
        fragment.getCloseJobsViewModel().getCloseJobsList(fragment.pageIndex)
    }

    override fun onLoadMore() {
        fragment.loadMode = JobsOfflineFragment.LoadType.LOADMORE
        fragment.pageIndex++
        fragment.getCloseJobsViewModel().getCloseJobsList(fragment.pageIndex)
    }
}
