/*
 * A tap logs an analytics event for the message-detail screen, then builds and shows a confirm
 * dialog over the chat. Only the positive button goes on to InviteUpgradeListener, which is handed
 * the activity.
 */
package input

import analytics.AnalyticsTracker
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import app.messages.actions.InviteUpgradeListener
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's invite-resume button: asks before sending the invitation to fill in the resume.
 */
class InviteResumeClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must be a MessagesActivity, or this cast throws ClassCastException.
        val activity = target as MessagesActivity
        AnalyticsTracker.logEvent(activity.analytics, "click_invite_more_resume_tips", "screen", "message_detail")
        AlertDialog.Builder(activity).apply {
            setTitle("確定送出邀請填寫？")
            setMessage("人才將會收到一則快速邀請的訊息")
            setPositiveButton("確定邀請", InviteUpgradeListener(activity))
            // The empty handler only lets the dialog close, so nothing is sent.
            setNegativeButton("取消", DialogInterface.OnClickListener { _, _ -> })
        }.create().show()
    }
}
