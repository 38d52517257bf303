/*
 * When run, reloads a MessageEditActivity's message screen: it hides the empty-page container if
 * there is one, shows the shimmer, asks the view model for the unread count, then requests page 1
 * of message groups with true.
 */
package app.dispatch4;

import com.lanvavio.zenvovan.view.message.MessageEditActivity;

import empty.page.EmptyPageViewHolder;

public final class MessageLoadRunnable implements Runnable {
    public final MessageEditActivity activity;

    public MessageLoadRunnable(MessageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // forces class initialization
        int clinit = MessageEditActivity.w;
        MessageEditActivity messageEditActivity = this.activity;
        EmptyPageViewHolder emptyPageViewHolder = messageEditActivity.emptyPageViewHolder;
        if (emptyPageViewHolder != null) {
            emptyPageViewHolder.setContainerVisible(false);
        }
        messageEditActivity.showShimmer();
        messageEditActivity.getViewModel().getUnReadCount();
        messageEditActivity.requestMessageGroups(1, true);
    }
}
