/*
 * Deferred action built by one of two constructors that differ only in argument order. Activity
 * first gives mode 0, which shows the text as a message. Text first gives mode 1, which opens the
 * dialer with the text as the number.
 */
package app.messages.actions;

import android.content.Intent;
import android.net.Uri;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;

public final class PhoneOrMessageTask implements hb.a_2 {
    public final MessagesActivity activity;
    public final String text;
    public final int mode;

    // message
    public PhoneOrMessageTask(MessagesActivity messagesActivity, String text) {
        mode = 0;
        this.activity = messagesActivity;
        this.text = text;
    }

    // phone
    public PhoneOrMessageTask(String text, MessagesActivity messagesActivity) {
        mode = 1;
        this.activity = messagesActivity;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MessagesActivity.Companion companion = MessagesActivity.Companion;
                MessagesActivity messagesActivity = this.activity;
                messagesActivity.getClass();
                messagesActivity.showMessage(MessagesActivity.createMessage(this.text));
                return Sa.p_2.a;
            default:
                MessagesActivity messagesActivity1 = this.activity;
                // When ob.n_2.v returns true for the text and "**", nothing is dialled and the
                // task just returns.
                if (ob.n_2.v(this.text, "**", false)) {
                    return Sa.p_2.a;
                } else {
                    // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.text));
                    messagesActivity1.startActivity(intent);
                    return Sa.p_2.a;
                }
        }
    }
}
