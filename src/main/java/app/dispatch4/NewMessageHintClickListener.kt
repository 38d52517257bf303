package app.dispatch4

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's new-message hint (the top action label). The list scrolls to its end and the tapped
 * hint hides.
 */
class NewMessageHintClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as MessagesActivity
        activity.binding.rvMessages.smoothScrollToPosition(activity.getMessageAdapter().messages.size)
        view.visibility = View.GONE
    }
}
