package actions

import androidx.lifecycle.Observer
import app.state.ChangeInterviewStatusState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's interview-change result. A held change fetches the new messages, shows the server's
 * message and tells the message lists to reload; a refused or failed one shows its message.
 */
class ChangeInterviewCallback(val kind: Int, val target: Any) : Observer<ChangeInterviewStatusState> {
    override fun onChanged(value: ChangeInterviewStatusState) {
        val activity = target as MessagesActivity
        when (value) {
            is ChangeInterviewStatusState.Success -> {
                // On success the messages are requested again with the activity's current id,
                // type and cursor before the toast and reload, so the reload sees the changed
                // interview status.
                activity.getMessageViewModel().getNewMessages(activity.talentIdArg, activity.jobId, activity.firstPage)
                activity.showToast(value.data.message)
                activity.notifyMessageSearch()
            }
            is ChangeInterviewStatusState.Failure -> activity.showToast(value.message)
            is ChangeInterviewStatusState.Error -> activity.showToast(value.message)
        }
    }
}
