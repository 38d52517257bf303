package callbacks

import androidx.lifecycle.Observer
import app.rating.AskScoreManager
import app.state.DeclineApplyState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The decline-application result. The score prompt appears only while isRefreshing is set; the
 * chat reloads its new messages whatever the state.
 */
class DeclineApplyCallback(val kind: Int, val target: Any) : Observer<DeclineApplyState?> {
    override fun onChanged(value: DeclineApplyState?) {
        val activity = target as MessagesActivity
        if (activity.isRefreshing) {
            val rankDialog = AskScoreManager(activity, activity.supportFragmentManager)
            activity.rankDialog = rankDialog
            rankDialog.maybeAskScore()
        }
        activity.getMessageViewModel().getNewMessages(activity.talentIdArg, activity.jobId, activity.firstPage)
        activity.getMessageViewModel().setNormalMode()
        activity.notifyMessageSearch()
    }
}
