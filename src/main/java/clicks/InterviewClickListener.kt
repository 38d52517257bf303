package clicks

import analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.listing.model.MessageAction
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

/**
 * The chat's interview button: app/zenvovan/callbacks/ClickActionListener kind 3 (not in the
 * build). Once the contact type allows it, app/click/handlers/ActionDispatcher kind 1 (not in the
 * build) opens the interview editor for this chat's talent, job and resume; its answer comes back
 * under request code 1001.
 */
class InterviewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val act = target as MessagesActivity
        act.handleContactTalentType(MessageAction.GO_INVITE) {
            AnalyticsTracker.logEvent(act.analytics, "click_interview", "screen", "message_detail")
            val intent = Intent().apply {
                setClass(act, ZalmeLin::class.java)
                putExtra("talent_id", act.talentIdArg)
                putExtra("job_id", act.jobId)
                putExtra("resume_id", act.resumeId)
            }
            act.startActivityForResult(intent, 1001)
        }
    }
}
