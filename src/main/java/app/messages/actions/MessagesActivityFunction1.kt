/*
 * Exposes two MessagesActivity callbacks as one function type: kind 0 takes a View and handles the
 * action-view click, and any other kind requests messages using the room, user and last message
 * ids.
 */
package app.messages.actions

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** Multi-case `(Any?) -> Unit` for [MessagesActivity]; variant chosen by [kind]. */
class MessagesActivityFunction1(
    private val activity: MessagesActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                it as View
                activity.onActionViewClick()
            }
            else -> {
                // The Boolean value is never used; only its type is checked.
                it as Boolean
                activity.messagesViewModel().getMessagesAuto(activity.chatRoomId, activity.chatUserId, activity.lastMessageId)
            }
        }
    }
}
