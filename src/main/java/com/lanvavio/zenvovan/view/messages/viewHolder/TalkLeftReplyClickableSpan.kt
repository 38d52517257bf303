/*
 * Paints a ClickableSpan in the left talk row with the theme colour, looked up from the holder's
 * item view context on each draw. It calls super first so the other paint settings stay, then
 * removes the default underline.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.lanvavio.zenvovan.R

class TalkLeftReplyClickableSpan(private val holder: ViewHolderMessagesTalkLeft) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        //設定文字顏色
        ds.color = ContextCompat.getColor(holder.itemView.context, R.color.color_center_theme)
        //設定是否有底線
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }
}
