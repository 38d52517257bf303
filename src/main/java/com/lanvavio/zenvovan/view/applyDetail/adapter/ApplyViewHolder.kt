/*
 * Holds the applicant row binding and the adapter's action callback, and switches the count badge
 * between its read and unread looks.
 */
package com.lanvavio.zenvovan.view.applyDetail.adapter

import callback.ApplyActionListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemApplyBinding

internal class ApplyViewHolder(
    val binding: ItemApplyBinding,
    val onClickCallback: ApplyActionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each branch sets the text color, label and background together, so a recycled row never
     * keeps part of its earlier read state.
     */
    fun updateReadState(isRead: Boolean) {
        binding.countText.apply {
            if (isRead) {
                setTextColor(ContextCompat.getColor(context, R.color.CloudWhite))
                text = context.getString(R.string.read)
                setBackgroundResource(R.drawable.article_badge_read_shape)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.CloudUnreadText))
                text = context.getString(R.string.unread)
                setBackgroundResource(R.drawable.article_badge_unread_shape)
            }
        }
    }
}
