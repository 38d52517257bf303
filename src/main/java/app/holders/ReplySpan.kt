package app.holders

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.zenvovan.listeners.MessageMenuViewHolder
import com.lanvavio.zenvovan.R

/**
 * The reply prefix of a sent message, like HolderClickableSpan and OwnerClickableSpan of the
 * other rows: coloured, not underlined, and taps do nothing.
 */
class ReplySpan(val owner: MessageMenuViewHolder) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(owner.itemView.context, R.color.text_filter_off)
        ds.isUnderlineText = false
    }
}
