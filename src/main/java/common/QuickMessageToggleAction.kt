package common

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** The chat's quick-reply toggle: a tap hides the quick-reply bar, the next shows it again. */
class QuickMessageToggleAction(val kind: Int, val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        val bar = (target as MessagesActivity).binding.rvQuickMessages
        bar.visibility = if (bar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
