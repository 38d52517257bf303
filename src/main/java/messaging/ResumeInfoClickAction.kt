package messaging

import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's resume bar: hands the loaded resume click style to the screen's resume check
 * (onResumeStatusResult): styles "1" and "3" open the resume, "2" and "4" say why not. No action
 * is passed to run before the resume opens.
 */
class ResumeInfoClickAction(val kind: Int, val target: Any, val messagesResult: MessagesResult) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as MessagesActivity).onResumeStatusResult(messagesResult.resume_click_style, null)
    }
}
