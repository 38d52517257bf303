/*
 * Runs on every scroll of the message list. It performs a pending jump once, and for tip style "5"
 * it hides the tip bar while isSelectedVisible() is true.
 */
package app.messages.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.view.messages.MessagesActivity

class MessagesScrollListener(
    private val activity: MessagesActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (activity.isScrollPending) {
            // Clearing the flag before jumping keeps scrolls caused by the jump from triggering it
            // again.
            activity.isScrollPending = false
            activity.scrollToMessage(activity.scrollTargetPosition)
        }
        if (activity.tipMessageStyle == "5") {
            activity.binding.clTipMessage.visibility = if (activity.isSelectedVisible()) View.GONE else View.VISIBLE
        }
    }

}
