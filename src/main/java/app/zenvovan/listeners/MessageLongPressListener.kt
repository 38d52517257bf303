/*
 * On long press, inflates a panel into a popup window and shows it below the pressed view. Tapping
 * the root panel copies the message through PopupDeleteAction and closes the popup.
 */
package app.zenvovan.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.messages.actions.MessageActions
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import app.ui.binding.PanelBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData

class MessageLongPressListener(
    val holder: AvatarViewHolder,
    val message: MessagesData,
    val handler: MessageActions
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val binding = PanelBinding.inflate(LayoutInflater.from(v.context))
        val popup = PopupWindow()
        // -2 is WRAP_CONTENT, so the height follows the panel, while a dimension resource fixes
        // the width.
        popup.setHeight(-2)
        val itemView = holder.itemView
        popup.setWidth(itemView.resources.getDimensionPixelSize(R.dimen.chat_message_menu_width))
        popup.setContentView(binding.root)
        popup.setBackgroundDrawable(null)
        // A focusable popup that accepts outside touches closes when the user taps elsewhere.
        popup.setOutsideTouchable(true)
        popup.setFocusable(true)
        (binding.rootView as LinearLayout).setOnDebouncedClickListener(PopupDeleteAction(handler, message, popup))
        // The reply, then the popup closes.
        (binding.rightPanel as LinearLayout).setOnDebouncedClickListener { handler.replyToMessage(message); popup.dismiss() }
        // The vertical offset comes from a dimension cut to an Int, with no horizontal shift.
        popup.showAsDropDown(v, 0, itemView.context.resources.getDimension(R.dimen.chat_message_menu_offset).toInt(), 0)
        return true
    }
}
