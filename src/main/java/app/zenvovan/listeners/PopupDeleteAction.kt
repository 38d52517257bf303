/*
 * A click action that copies the message through the handler and then dismisses the popup,
 * ignoring the view it receives.
 */
package app.zenvovan.listeners

import android.view.View
import android.widget.PopupWindow
import app.messages.actions.MessageActions
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData

class PopupDeleteAction(
    val handler: MessageActions,
    val message: MessagesData,
    val popup: PopupWindow
) : (View) -> Unit {

    override fun invoke(newView: View) {
        handler.copyMessage(message)
        popup.dismiss()
    }
}
