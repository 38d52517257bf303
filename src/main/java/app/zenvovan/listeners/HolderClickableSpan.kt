/*
 * Styles a span using the owner holder: its color is read against the item view's context each
 * time the span draws.
 */
package app.zenvovan.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

class HolderClickableSpan(val owner: AvatarViewHolder) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 不处理点击
    }

    // 设置文本颜色并去除下划线
    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the link color and underline first, so the two assignments after it
        // must come after it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(owner.itemView.context, R.color.text_filter_off)
        ds.isUnderlineText = false
    }
}
