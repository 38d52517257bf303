/*
 * Turns the list's pull-to-refresh and load-more events into page requests on CloseJobsFragment2
 * and records which kind of load is in progress.
 */
package com.lanvavio.zenvovan.view.jobs

import com.jcodecraeer.xrecyclerview.XRecyclerView

class RefreshLoadListener2(private val fragment: CloseJobsFragment2): XRecyclerView.LoadingListener {

     override fun onRefresh(){
        fragment.run {
            loadState = CloseJobsFragment2.LoadMode.REFRESH
            pageNumber = 1
            closeJobsViewModel.getCloseJobsList(pageNumber)
        }
    }

    override fun onLoadMore(){
        fragment.run {
            loadState = CloseJobsFragment2.LoadMode.LOADMORE
            // After page 1, each load-more asks for the next page: 2, then 3.
            pageNumber += 1
            closeJobsViewModel.getCloseJobsList(pageNumber)
        }
    }

}
