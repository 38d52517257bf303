/*
 * Handles refresh and load-more for a MessageFragment list. Refresh sets LOAD_REFRESH, shows
 * loading and fetches page 1 with true. Load-more sets LOAD_MORE and increments page first, so
 * from page 3 it fetches page 4 with false.
 */
package app.dispatch4;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import load.LoadState;

public final class RefreshLoadListener implements XRecyclerView.LoadingListener {
    public final MessageFragment fragment;

    public RefreshLoadListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MessageFragment messageFragment = this.fragment;
        messageFragment.setLoadState(LoadState.LOAD_REFRESH);
        messageFragment.showLoadingView();
        messageFragment.fetchMessageGroups(1, true);
    }

    @Override
    public final void onLoadMore() {
        MessageFragment messageFragment = this.fragment;
        messageFragment.setLoadState(LoadState.LOAD_MORE);
        messageFragment.page++;
        messageFragment.fetchMessageGroups(messageFragment.page, false);
    }
}
