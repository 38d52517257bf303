package app.zenvovan.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.messages.actions.MessageActions
import app.view.setOnClickAction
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
        // -2 is WRAP_CONTENT, so the height follows the panel.
        popup.setHeight(-2)
        val itemView = holder.itemView
        popup.setWidth(itemView.resources.getDimensionPixelSize(2131099775))
        popup.setContentView(binding.root)
        popup.setBackgroundDrawable(null)
        popup.setOutsideTouchable(true)
        // Focusable and outside-touchable together let a tap outside dismiss the popup.
        popup.setFocusable(true)
        (binding.copyOption as LinearLayout).setOnClickAction(PopupDeleteAction(handler, message, popup))
        (binding.replyOption as LinearLayout).setOnClickAction(SaveJobSuccessConsumer(handler, message, popup, 0))
        popup.showAsDropDown(v, 0, itemView.context.resources.getDimension(2131099672).toInt(), 0)
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
