package callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.messages.actions.showKeyboardCoroutine
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import kotlinx.coroutines.launch
import messages.state.ReplyState

/**
 * The chat's send-mode observer: app/zenvovan/lambdas/ViewActionHandler kind 3 (not in the build).
 * Replying to a message (the view model's setReplyMode) gives the input the focus and opens the
 * keyboard (app/messages/actions/ShowKeyboardCoroutine). The branch's reply bar (replyLayout with
 * the quoted text and the title, swapped with the idle bar, and the list re-anchored to it) is not
 * in the chat's layout, so those lines are left out and the idle mode changes nothing.
 */
class SendModeCallback(val kind: Int, val target: Any) : Observer<ReplyState> {
    override fun onChanged(value: ReplyState) {
        val activity = target as MessagesActivity
        if (value is ReplyState.Reply) {
            activity.binding.etMessage.requestFocus()
            activity.lifecycleScope.launch { showKeyboardCoroutine(activity) }
        }
    }
}
