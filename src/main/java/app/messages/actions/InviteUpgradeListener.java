/*
 * Dialog button listener that, for any button, asks the messages screen's view model to invite a
 * resume upgrade. It uses the screen's talent and job ids as read at click time.
 */
package app.messages.actions;

import android.content.DialogInterface;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;

public final class InviteUpgradeListener implements DialogInterface.OnClickListener {
    public final MessagesActivity activity;
    public InviteUpgradeListener(MessagesActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int id) {
        MessagesActivity messagesActivity = this.activity;
        messagesActivity.getMessageViewModel().inviteUpgradeResume(messagesActivity.getTalentIdArg(), messagesActivity.getJobId());
    }
}
