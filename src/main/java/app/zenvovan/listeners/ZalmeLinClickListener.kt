/*
 * Opens the ZalmeLin screen on click and waits for its result. It passes the interview id from the
 * bound data, plus the talent, resume and job ids held by the presenter's activity, as extras.
 */
package app.zenvovan.listeners

import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import app.messages.actions.MessageActions

class ZalmeLinClickListener(
    private val presenter: MessageActions,
    private val interview: MessagesResult.InterviewData,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val interviewId = interview.getInterview_id().toString()
        val intent = Intent()
        intent.setClass(presenter.activity, ZalmeLin::class.java)
        intent.putExtra("interview_id", interviewId)
        intent.putExtra("talent_id", presenter.activity.talentIdArg)
        intent.putExtra("resume_id", presenter.activity.resumeId)
        intent.putExtra("job_id", presenter.activity.jobId)
        // Request code 102 lets the activity's onActivityResult tell this screen's result apart
        // from others.
        presenter.activity.startActivityForResult(intent, 102)
    }
}
