package tips

import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity

/**
 * The tip bar's action for style "1": opens the resume of the chat's last application (its apply
 * id under both "id" and "apply_id"). The talent id is the chat's talent (talentIdArg; this
 * screen's talentId holds the conversation's group id).
 */
class ApplicationTipClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as MessagesActivity
        val intent = Intent()
        intent.setClass(activity, VallaRiaActivity::class.java)
        intent.putExtra("id", activity.lastApplyId)
        intent.putExtra("talent_id", activity.talentIdArg)
        intent.putExtra("resume_id", activity.resumeId)
        intent.putExtra("job_id", activity.jobId)
        intent.putExtra("apply_id", activity.lastApplyId)
        activity.startActivity(intent)
    }
}
