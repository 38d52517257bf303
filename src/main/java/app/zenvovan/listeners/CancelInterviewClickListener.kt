/*
 * Cancels an interview on click: it takes the bound interview's id as a string and passes it to
 * the message view model's cancelInterview, which it reaches through the presenter's activity.
 */
package app.zenvovan.listeners

import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import app.messages.actions.MessageActions

class CancelInterviewClickListener(
    private val presenter: MessageActions,
    private val interview: MessagesResult.InterviewData,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val index = interview.getInterview_id().toString()
        presenter.activity.getMessageViewModel().cancelInterview(index)
    }
}
