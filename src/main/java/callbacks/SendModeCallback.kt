package callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.messages.actions.showKeyboardCoroutine
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import kotlinx.coroutines.launch
import messages.state.ReplyState

/**
 * The chat's send-mode observer. Replying to a message (the view model's setReplyMode) gives the
 * input the focus and opens the keyboard (app/messages/actions/ShowKeyboardCoroutine). The chat's
 * layout has no reply bar, so the idle mode changes nothing.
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
