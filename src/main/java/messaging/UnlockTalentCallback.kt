package messaging

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's unlock result: app/messages/actions/MessagesActivityFunction1 kind 1 (not in the
 * build). Whatever the Boolean, the open chat reloads through getMessagesAuto (the branch's
 * chatRoomId, chatUserId and lastMessageId are the chat's talentIdArg, jobId and firstPage).
 */
class UnlockTalentCallback(val activity: MessagesActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.getMessageViewModel().getMessagesAuto(activity.talentIdArg, activity.jobId, activity.firstPage)
    }
}
