/*
 * Pages the visited-talents list. It marks refresh or load-more state before each load, then asks
 * for page 1 or the next page.
 */
package app.talent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.listing.model.LoadState;

public final class TalentPagingListener implements XRecyclerView.LoadingListener {
    public final VisitTalentFragment presenter;

    public TalentPagingListener(VisitTalentFragment visitTalentFragment) {
        this.presenter = visitTalentFragment;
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
        VisitTalentFragment visitTalentFragment = this.presenter;
        // Pre-increment advances the stored page first, so from page 5 it loads and keeps page 6.
        visitTalentFragment.loadTalents(++visitTalentFragment.page);
    }
}
