package com.lanvavio.zenvovan.view.jobs

import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * Listener for XRecyclerView refresh (pull-to-refresh) and load-more actions
 * within the [JobsOnlineFragment] list.
 */
class JobListRefreshListener(val fragment: JobsOnlineFragment) : XRecyclerView.LoadingListener {

    override fun onRefresh() {
        // Load type is set before the request so the result handler knows to replace the list
        // rather than append.
        fragment.loadType = JobsOnlineFragment.LoadType.REFRESH
        fragment.page = 1
        fragment.openJobsViewModel.getOpenJobsList(fragment.page)
    }

    override fun onLoadMore() {
        fragment.loadType = JobsOnlineFragment.LoadType.LOADMORE
        // The page is advanced before the request; showJobsListState steps it back if the load fails.
        fragment.page++
        fragment.openJobsViewModel.getOpenJobsList(fragment.page)
    }
}
