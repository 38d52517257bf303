/*
 * Feeds pull-to-refresh and load-more from the list into the talent search. Refresh asks for page
 * 1 with the reset flag set.
 */
package app.talent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class PagingRefreshListener implements XRecyclerView.LoadingListener {
    public final TalentSearchFragment presenter;

    public PagingRefreshListener(TalentSearchFragment talentSearchFragment) {
        this.presenter = talentSearchFragment;
    }

    @Override
    public final void onRefresh() {
        this.presenter.searchTalents(1, true);
    }

    @Override
    public final void onLoadMore() {
        TalentSearchFragment talentSearchFragment = this.presenter;
        // The counter advances before the call, so page 2 becomes 3, and false asks to keep the
        // existing results.
        talentSearchFragment.searchTalents(++talentSearchFragment.currentPage, false);
    }
}
