package callbacks

import androidx.lifecycle.Observer
import app.state.MessageState
import com.lanvavio.zenvovan.compose.ui.state.ApiMessageEvent
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's observer of the messages the server sends with an answer (the view model's
 * apiMessageEvent, posted from sendMessage): a toast shows its text, an alert goes to the chat's
 * handleApiMessageEvent as style "2" (the unlock dialog); the other types do nothing.
 */
class ApiMessageEventCallback(val kind: Int, val target: Any) : Observer<ApiMessageEvent> {
    override fun onChanged(value: ApiMessageEvent) {
        val activity = target as MessagesActivity
        when (value) {
            is ApiMessageEvent.Toast -> activity.showToast(value.content)
            is ApiMessageEvent.Alert -> activity.handleApiMessageEvent(MessageState.MessageStyle("2", value.data))
            else -> Unit
        }
    }
}
