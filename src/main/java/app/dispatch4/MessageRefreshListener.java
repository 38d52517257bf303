/*
 * Handles pull-to-refresh and load-more for a MessageEditActivity list. Refresh sets LOAD_REFRESH,
 * shows the shimmer and requests page 1 with true; load-more sets LOAD_MORE and requests the next
 * page with false.
 */
package app.dispatch4;

import com.lanvavio.zenvovan.view.message.MessageEditActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import load.LoadState;

public final class MessageRefreshListener implements XRecyclerView.LoadingListener {
    public final MessageEditActivity activity;

    public MessageRefreshListener(MessageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MessageEditActivity messageEditActivity = this.activity;
        messageEditActivity.loadState = LoadState.LOAD_REFRESH;
        messageEditActivity.showShimmer();
        messageEditActivity.requestMessageGroups(1, true);
    }

    @Override
    public final void onLoadMore() {
        MessageEditActivity messageEditActivity = this.activity;
        messageEditActivity.loadState = LoadState.LOAD_MORE;
        // The counter goes up before the request, so from page 1 the call asks for page 2.
        messageEditActivity.page++;
        messageEditActivity.requestMessageGroups(messageEditActivity.page, false);
    }
}
