/*
 * On long press, opens the owner's more-menu for this message and handler, then returns true so
 * the long press is consumed.
 */
package app.zenvovan.listeners

import android.view.View
import app.messages.actions.MessageActions
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData

class MessageLongClickAlt(
    val owner: MessageMenuViewHolder,
    val message: MessagesData,
    val handler: MessageActions
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.showMoreMenu(v, message, handler)
        return true
    }

}
