/*
 * Deferred action with two modes. Mode 0 builds a message from a string and shows it in the
 * messages screen; any other mode passes a selected id to a callback. invoke returns Sa.p_2.a in
 * both modes.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.lanbevik.LanbeVikState;

/**
 * Mode 0 expects a MessagesActivity and a String. Any other mode expects a callback as target and
 * an LanbeVikState as arg.
 */
public final class ActivityCallbackTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;

    public ActivityCallbackTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MessagesActivity.Companion companion = MessagesActivity.Companion;
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                // The result is unused; the call makes a null target fail with
                // NullPointerException before any message is built.
                messagesActivity.getClass();
                messagesActivity.showMessage(MessagesActivity.createMessage((String) this.arg));
                return Sa.p_2.a;
            default:
                LanbeVikState lanbeVikState = (LanbeVikState) this.arg;
                hb.l_2 onConfirm = (hb.l_2) this.target;
                // Only selectedId is passed on, and it is read at invoke time rather than when the
                // task is built.
                onConfirm.invoke(lanbeVikState.selectedId);
                return Sa.p_2.a;
        }
    }
}
