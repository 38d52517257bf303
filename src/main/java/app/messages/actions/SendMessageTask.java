/*
 * Kotlin Function0 that, when invoked, calls openCollectFolder on the messages screen with the two
 * stored strings in constructor order and returns Unit.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.view.messages.MessagesActivity;

public final class SendMessageTask implements kotlin.jvm.functions.Function0 {
    public final MessagesActivity activity;
    public final String first;
    public final String second;

    public SendMessageTask(MessagesActivity messagesActivity, String first, String second) {
        this.activity = messagesActivity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        MessagesActivity.Companion companion = MessagesActivity.Companion;
        this.activity.openCollectFolder(this.first, this.second);
        return kotlin.Unit.INSTANCE;
    }
}
