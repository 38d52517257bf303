/*
 * Deferred action with two modes: ask the member view model to unlock a talent's contact for a
 * given message action, or build and return a new D_2 from a stored source and function.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel;

import action.MessageAction;
import b0.D_2;
import b0.E_2;

public final class UnlockContactTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;

    public UnlockContactTask(int i, Object obj, Object obj2) {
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
                // The talent and job ids come from the activity at invoke time, and
                // "message_detail" is passed as the fourth argument.
                MessageAction messageAction = (MessageAction) this.arg;
                ((MemberViewModel) messagesActivity.memberViewModel.getValue()).unlockTalentContact(messagesActivity.talentIdArg, messagesActivity.jobId, messageAction, "message_detail");
                return Sa.p_2.a;
            default:
                E_2 source = (E_2) this.target;
                hb.l_2 function1 = (hb.l_2) this.arg;
                // Unlike mode 0, this mode returns a fresh object on each call rather than
                // Sa.p_2.a.
                return new D_2(source, function1);
        }
    }
}
