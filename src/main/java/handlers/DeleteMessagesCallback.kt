package handlers

import androidx.lifecycle.Observer
import app.state.DeleteMessagesState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's delete-result observer. A deleted conversation tells the message lists to reload,
 * shows the server's message and closes the chat; a refused or failed delete shows its message.
 */
class DeleteMessagesCallback(val kind: Int, val target: Any) : Observer<DeleteMessagesState> {
    override fun onChanged(value: DeleteMessagesState) {
        val activity = target as MessagesActivity
        when (value) {
            is DeleteMessagesState.Success -> {
                // Other screens are notified before finish so they can refresh while this activity
                // closes.
                activity.notifyMessageSearch()
                activity.showToast(value.data.message)
                activity.finish()
            }
            is DeleteMessagesState.Failure -> activity.showToast(value.message)
            is DeleteMessagesState.Error -> activity.showToast(value.message)
        }
    }
}
