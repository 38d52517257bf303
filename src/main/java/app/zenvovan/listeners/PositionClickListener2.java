package app.zenvovan.listeners;

import android.view.View;

import app.messages.actions.MessageActions;

/**
 * Same behaviour as PositionClickListener, attached to the resume icon view.
 */
public final class PositionClickListener2 implements View.OnClickListener {
    public final MessageActions actions;
    public final int position;

    public PositionClickListener2(MessageActions messageActions, int position) {
        this.actions = messageActions;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String valueOf = String.valueOf(this.position);
        // The position is fixed when the listener is built and is not reread on click.
        this.actions.openResume(valueOf);
    }
}
