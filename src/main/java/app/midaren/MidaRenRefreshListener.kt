/*
 * Connects the recycler view's pull-to-refresh and load-more callbacks to the fragment. A refresh
 * sets the refresh state and reloads. Load more fetches with false only when hasNextPage is true
 * and otherwise clears the load state.
 */
package app.midaren

import app.loading.LoadState
import com.jcodecraeer.xrecyclerview.XRecyclerView

class MidaRenRefreshListener(val fragment: MidaRenFragment) :
    XRecyclerView.LoadingListener {
    override fun onRefresh() {
        fragment.apply {
            setLoadState(LoadState.LOAD_REFRESH)
            viewModel.getMidaRenItem()
        }
    }

    override fun onLoadMore() {
        when (fragment.viewModel.hasNextPage) {
            true -> {
                fragment.setLoadState(LoadState.LOAD_MORE)
                fragment.viewModel.getMidaRenItem(false)
            }

            false -> {
                fragment.setLoadState(LoadState.NONE)
                fragment.binding!!.midaRenRecyclerView.a()
            }
        }
    }
}
