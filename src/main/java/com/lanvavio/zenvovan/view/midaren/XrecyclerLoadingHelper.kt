package com.lanvavio.zenvovan.view.midaren

import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode

/** What the report list shows for a loading flag and the load the fragment asked for. */
object XrecyclerLoadingHelper {
    enum class XRecycleViewLoadingState { NONE, SHOW_REFRESH, SHOW_MORE, HIDE }

    fun setLoadingMode(isLoading: Boolean, mode: XRecyclerLoadingMode): XRecycleViewLoadingState = when {
        !isLoading -> XRecycleViewLoadingState.HIDE
        mode == XRecyclerLoadingMode.LOAD_REFRESH -> XRecycleViewLoadingState.SHOW_REFRESH
        mode == XRecyclerLoadingMode.LOAD_MORE -> XRecycleViewLoadingState.SHOW_MORE
        else -> XRecycleViewLoadingState.NONE
    }
}
