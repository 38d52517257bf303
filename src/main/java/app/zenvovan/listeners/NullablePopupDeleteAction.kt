/*
 * A popup click action that copies the message only when a handler is present, and always
 * dismisses the popup, even without a handler.
 */
package app.zenvovan.listeners

import android.view.View
import android.widget.PopupWindow
import app.messages.actions.MessageActions
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData

class NullablePopupDeleteAction(
    val handler: MessageActions?,
    val message: MessagesData,
    val popup: PopupWindow
) : (View) -> Unit {

    override fun invoke(newView: View) {
        handler?.copyMessage(message)
        popup.dismiss()
    }
}
