package observers

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's quick-reply observer: fills the quick-reply adapter (MessageDetailHolder.items).
 */
class QuickMessagesCallback(val kind: Int, val target: Any) : Observer<List<MessagesResult.QuickMessagesData>> {
    override fun onChanged(value: List<MessagesResult.QuickMessagesData>) {
        val messagesActivity = target as MessagesActivity
        // An empty reply list leaves a single placeholder template (the edit row), so the
        // quick-message list is never empty. The message adapter keeps its old quickMessages in
        // that case.
        if (value.isEmpty()) {
            messagesActivity.quickMessageAdapter.items = listOf(MessagesResult.QuickMessagesData(viewType = 1))
        } else {
            messagesActivity.getMessageAdapter().quickMessages = value
            messagesActivity.quickMessageAdapter.items = value
        }
        messagesActivity.quickMessageAdapter.notifyDataSetChanged()
    }
}
