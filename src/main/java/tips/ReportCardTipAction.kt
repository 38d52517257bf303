package tips

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The tip bar's reply action for style "5": app/messages/actions/MessagesDialogHandler kind 1 (not
 * in the build; its kind 0 is the mask-loading observer). The list scrolls to the first interview
 * report card still waiting for a reply; with none nothing happens.
 */
class ReportCardTipAction(val activity: MessagesActivity, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val first = activity.selectedPositions.firstOrNull()
        if (first != null) {
            activity.scrollToMessage(first)
        }
    }
}
