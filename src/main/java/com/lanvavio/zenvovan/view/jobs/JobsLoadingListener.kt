package com.lanvavio.zenvovan.view.jobs

import com.jcodecraeer.xrecyclerview.XRecyclerView

/** Paging of the open jobs' edit list, as RefreshLoadListener does for the closed one. */
class JobsLoadingListener(
    private val fragment: JobsOnlineEditFragment
) : XRecyclerView.LoadingListener {

    override fun onRefresh() {
        fragment.refreshData()
    }

    override fun onLoadMore() {
        fragment.page++
        fragment.openJobsViewModel.getOpenJobsList(fragment.page)
    }
}
