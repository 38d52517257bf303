package messaging

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's unlock result. Whatever the Boolean, the open chat reloads through getMessagesAuto.
 */
class UnlockTalentCallback(val activity: MessagesActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.getMessageViewModel().getMessagesAuto(activity.talentIdArg, activity.jobId, activity.firstPage)
    }
}
