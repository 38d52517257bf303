package messaging

import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's resume bar: app/messages/actions/ViewActionFunction1 kind 0 (not in the build), which
 * hands the loaded resume click style to the screen's resume check (its handleResumeClick, here
 * onResumeStatusResult): styles "1" and "3" open the resume, "2" and "4" say why not. Its
 * MessagesActivityCallback(0, ...) runs before the resume opens; its body exists nowhere, so none
 * is passed.
 */
class ResumeInfoClickAction(val kind: Int, val target: Any, val messagesResult: MessagesResult) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as MessagesActivity).onResumeStatusResult(messagesResult.resume_click_style, null)
    }
}
