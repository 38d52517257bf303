/*
 * Focus listener for a messages screen: gaining focus hides the invite views, and losing it
 * restores the default bottom area.
 */
package app.messages.actions;

import android.view.View;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;

public final class MessageFocusListener implements View.OnFocusChangeListener {
    public final MessagesActivity activity;

    public MessageFocusListener(MessagesActivity messagesActivity) {
        this.activity = messagesActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        MessagesActivity.Companion companion = MessagesActivity.Companion;
        // The view argument is not read, so the listener acts the same for whichever view it is
        // attached to.
        MessagesActivity messagesActivity = this.activity;
        // The screen's onInputActive and onInputInactive are its hideInviteViews and showDefaultBottom.
        if (focus) {
            messagesActivity.hideInviteViews();
        } else {
            messagesActivity.showDefaultBottom();
        }
    }
}
