/*
 * Pages the collected-talents list. It sets the load state before each load, restarting at page 1
 * on refresh and advancing the fragment's page on load-more.
 */
package app.talent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.state.LoadState;

public final class PresenterPagingListener implements XRecyclerView.LoadingListener {
    public final CollectTalentFragment presenter;

    public PresenterPagingListener(CollectTalentFragment collectTalentFragment) {
        this.presenter = collectTalentFragment;
    }

    @Override
    public final void onRefresh() {
        LoadState loadState = LoadState.LOAD_REFRESH;
        this.presenter.setLoadState(loadState);
        this.presenter.loadTalents(1);
    }

    @Override
    public final void onLoadMore() {
        LoadState loadState = LoadState.LOAD_MORE;
        this.presenter.setLoadState(loadState);
        CollectTalentFragment collectTalentFragment = this.presenter;
        // Pre-increment means page 1 requests page 2, and the counter keeps 2 even if that request
        // fails.
        collectTalentFragment.loadTalents(++collectTalentFragment.page);
    }
}
