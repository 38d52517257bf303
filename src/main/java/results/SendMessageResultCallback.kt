package results

import androidx.lifecycle.Observer
import app.state.SendMessageState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's send-result observer. Its body is app/dispatch6/ActionHandler kind 5, which is not in
 * the build (its other kinds serve screens written against other names); this is that branch less
 * the parts that need the message list adapter and the rating prompt (ActionHandler keeps them):
 * a sent message reloads the new messages, resets the reply mode and tells the message lists;
 * a refused or failed send shows its message.
 */
class SendMessageResultCallback(val kind: Int, val target: Any) : Observer<SendMessageState> {
    override fun onChanged(value: SendMessageState) {
        val messagesActivity = target as MessagesActivity
        if (value is SendMessageState.Success) {
            messagesActivity.isLoadingMore = false
            messagesActivity.getMessageViewModel().getNewMessages(messagesActivity.talentIdArg, messagesActivity.jobId, messagesActivity.firstPage)
            messagesActivity.getMessageViewModel().setNormalMode()
            messagesActivity.notifyMessageSearch()
        } else if (value is SendMessageState.Failure) {
            messagesActivity.showToast(value.message)
        } else if (value is SendMessageState.Error) {
            messagesActivity.showToast(value.message)
        }
    }
}
