/*
 * Fills one note row with the comment text and time and wires two clicks. The content area passes
 * the whole CommentsData to onCommentClick, and the name passes the position from this bind to
 * onActionClick.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.OnCommentClickCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemViewnotesBinding
import com.lanvavio.zenvovan.dto.response.CommentsData

class ViewNotesViewHolder(val binding: ItemViewnotesBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }

    fun bind(data: CommentsData, position: Int, onCommentClickCallback: OnCommentClickCallback) {
        binding.noteContent.text = data.commit
        // The text ends up color_gray6 when apply_id or interview_id is above zero, and
        // text_filter_off otherwise. For example, apply_id 0 with interview_id 3 first sets
        // text_filter_off, then the interview check sets gray6.
        if (data.apply_id > 0) {
            binding.noteContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_gray6))
        } else {
            binding.noteContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_filter_off))
        }
        if (data.interview_id > 0) {
            binding.noteContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_gray6))
        } else {
            ContextCompat.getColor(itemView.context, R.color.text_filter_off)
        }
        binding.noteDate.text = data.create_time
        binding.noteContentLayout.setOnClickListener {
            onCommentClickCallback.onCommentClick(data)
        }
        binding.noteName.setOnClickListener {
            onCommentClickCallback.onActionClick(position)
        }
    }
}
