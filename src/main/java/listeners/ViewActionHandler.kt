package listeners

import androidx.lifecycle.Observer
import app.state.StickyState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's pin result: a held pin or unpin flips isPinned, so the more menu offers the other
 * choice at once, shows the server's message and has the messages tab reload (as the chat's other
 * changes do); a refused or failed one shows its message.
 */
class ViewActionHandler(val kind: Int, val target: Any) : Observer<StickyState> {
    override fun onChanged(value: StickyState) {
        val activity = target as MessagesActivity
        when (value) {
            is StickyState.Success -> {
                activity.isPinned = !activity.isPinned
                activity.showToast(value.stickyResult.messageData.content)
                activity.notifyMessageSearch()
            }
            is StickyState.Failure -> activity.showToast(value.stickyResult.messageData.content)
            is StickyState.Error -> activity.showToast(value.message ?: "")
        }
    }
}
