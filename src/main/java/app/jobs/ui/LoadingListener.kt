package app.jobs.ui

import app.state.LoadState
import com.jcodecraeer.xrecyclerview.XRecyclerView

/** Pull to refresh reloads the first page of applicants; the end of the list asks for the next page. */
class LoadingListener(private val fragment: CydeVexFragment) : XRecyclerView.LoadingListener {
    override fun onRefresh() {
        fragment.loadState = LoadState.LOAD_REFRESH
        fragment.requestApplyTalents(1)
    }

    override fun onLoadMore() {
        fragment.loadState = LoadState.LOAD_MORE
        fragment.requestApplyTalents(fragment.pageIndex + 1)
    }
}
