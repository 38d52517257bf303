package handlers

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's listener for the quick-reply editor's close with changed drafts
 * (EDIT_DRAFT_DISMISS_REQUEST_KEY): the conversation is loaded again, and its answer carries the
 * quick replies the bar shows.
 */
class DraftDismissResultListener(val kind: Int, val target: Any) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = target as MessagesActivity
        activity.getMessageViewModel().getMessages(activity.talentIdArg, activity.jobId, activity.firstPage)
    }
}
