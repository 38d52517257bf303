package app.talent

import androidx.fragment.app.Fragment
import app.state.MessageState
import app.state.TalentQuotaEvent
import com.lanvavio.zenvovan.view.main.MainActivity

/**
 * A collect's answer on the talent tab's pages: style "1" shows as a toast, style "3" with the
 * collect's own inner style "1" as the main screen's collect snack bar for [talentId] / [resumeId].
 */
fun Fragment.showCollectAnswer(answer: MessageState.MessageStyle, talentId: String, resumeId: String, showToast: (String) -> Unit) {
    when (answer.messageStyle) {
        "1" -> showToast(answer.messageData.content)
        "3" -> if (answer.messageData.style == "1" && answer.fromWho == TalentQuotaEvent.Cancelled) {
            (activity as MainActivity).showTalentPopup(answer.messageData.content, talentId, resumeId)
        }
    }
}
