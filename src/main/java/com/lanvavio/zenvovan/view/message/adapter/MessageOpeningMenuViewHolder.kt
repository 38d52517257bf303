/*
 * Fills one job menu row. The unread dot shows when unread_num is positive. Every literal match of
 * the keyword in the text is colored. The check icon and the text color follow onoff.
 */
package com.lanvavio.zenvovan.view.message.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.MessageOpeningMenuItemBinding
import com.lanvavio.zenvovan.dto.response.Job

import java.util.regex.Pattern

class MessageOpeningMenuViewHolder(val binding: MessageOpeningMenuItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(dto: Job, s: CharSequence) {
        if (dto.unread_num > 0) {
            binding.unreadDot.visibility = View.VISIBLE
        } else {
            binding.unreadDot.visibility = View.GONE
        }
        // An empty keyword skips the search and shows the plain text.
        if (s != "") {
            // Highlight every occurrence of the keyword in the menu text
            val builder = SpannableStringBuilder.valueOf(dto.text)
            // Pattern.quote makes the keyword match literally, so characters such as "." or "+"
            // are not read as regex syntax. Matching is case-sensitive.
            val matcher = Pattern.compile(Pattern.quote(s.toString())).matcher(builder)
            while (matcher.find()) {
                val span = ForegroundColorSpan(Color.parseColor("#fa1e50"))
                // For example, keyword "ab" in "abcab" colors ranges 0–2 and 3–5. With
                // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end would also take the
                // color.
                builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (builder.contains(s)) {
                binding.menuText.text = builder
            } else {
                binding.menuText.text = builder
            }
        } else {
            binding.menuText.text = dto.text
        }
        if (dto.onoff) {
            binding.checkIcon.visibility = View.VISIBLE
            binding.menuText.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_menu_checked))
        } else {
            // INVISIBLE keeps the icon's space, so unchecked text lines up with checked rows.
            binding.checkIcon.visibility = View.INVISIBLE
            binding.menuText.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_message_nickname))
        }
    }
}
