package callbacks

import androidx.lifecycle.Observer
import app.state.MessageState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The member view model's public status in the chat. A null state or any state other than a
 * styled message is ignored; a styled one goes to the chat's handler of styled messages.
 */
class PublicStatusCallback(val kind: Int, val target: Any) : Observer<MessageState?> {
    override fun onChanged(value: MessageState?) {
        if (value is MessageState.MessageStyle) {
            (target as MessagesActivity).handleApiMessageEvent(value)
        }
    }
}
