/*
 * Colors a clickable span with the reply font color from the holder's item view context and
 * removes its underline; clicking it does nothing.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

class ReplyClickableSpan(val holder: ViewHolderMessagesTalkRight) : ClickableSpan() {

    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        // Base styling runs first, so these two settings override it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(holder.itemView.context, R.color.reply_font)
        ds.isUnderlineText = false
    }

}
