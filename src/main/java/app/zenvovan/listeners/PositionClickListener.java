/*
 * Click listener fixed to one row position: each click passes the position to openResume as a
 * decimal string, so position 3 calls openResume("3").
 */
package app.zenvovan.listeners;

import android.view.View;

import app.chat.MessagesCallBack;

public final class PositionClickListener implements View.OnClickListener {
    public final MessagesCallBack actions;
    public final int position;

    public PositionClickListener(MessagesCallBack messageActions, int position) {
        this.actions = messageActions;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String valueOf = String.valueOf(this.position);
        this.actions.openResume(valueOf);
    }
}
