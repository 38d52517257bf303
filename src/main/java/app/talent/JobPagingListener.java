/*
 * Drives paging for the recommended list. Refresh restarts at page 1, and load-more advances the
 * fragment's page counter. Each call sets the load state first, so the fragment knows whether to
 * replace or append results.
 */
package app.talent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.listing.model.LoadState;

public final class JobPagingListener implements XRecyclerView.LoadingListener {
    public final RecommendTalentFragment presenter;

    public JobPagingListener(RecommendTalentFragment recommendTalentFragment) {
        this.presenter = recommendTalentFragment;
    }

    @Override
    public final void onRefresh() {
        LoadState loadState = LoadState.LOAD_REFRESH;
        this.presenter.setLoadState(loadState);
        this.presenter.loadRecommendPage(1);
    }

    @Override
    public final void onLoadMore() {
        LoadState loadState = LoadState.LOAD_MORE;
        this.presenter.setLoadState(loadState);
        RecommendTalentFragment recommendTalentFragment = this.presenter;
        // Pre-increment stores the new page before loading. From page 3 it requests and keeps page
        // 4, even if that load fails.
        recommendTalentFragment.loadRecommendPage(++recommendTalentFragment.page);
    }
}
