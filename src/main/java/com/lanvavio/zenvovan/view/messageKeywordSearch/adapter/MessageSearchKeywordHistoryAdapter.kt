/*
 * Shows past search keywords as a RecyclerView list, one row per string in historyList.
 * onCreateViewHolder hands the click listener to each holder. onBindViewHolder sets each row's
 * text, padding and separator from its position, and sends a tap to the listener with that row's
 * keyword.
 */
package com.lanvavio.zenvovan.view.messageKeywordSearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessageSearchKeywordBinding

import listener.ItemClickListener

import extensions.visibility

class MessageSearchKeywordHistoryAdapter(
    private val historyList: ArrayList<String>,
    private val onItemClickListener: ItemClickListener
) : RecyclerView.Adapter<MessageSearchKeywordHistoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageSearchKeywordHistoryViewHolder {
        return MessageSearchKeywordHistoryViewHolder(
            ItemMessageSearchKeywordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClickListener
        )
    }

    override fun getItemCount() = historyList.size

    override fun onBindViewHolder(holder: MessageSearchKeywordHistoryViewHolder, position: Int) {
        with(holder) {
            val keyword = historyList[position]
            // Only row 0 drops top padding and only the last row passes false to the separator;
            // with three keywords, rows 1 and 2 get size_dim_16 on top and row 2 alone has no
            // separator.
            val isFirst = position == 0
            val isLast = position == historyList.size - 1
            binding.keywordText.text = keyword
            binding.keywordLayout.run {
                if (isFirst) {
                    setPadding(
                        itemView.context.resources.getDimensionPixelSize(R.dimen.size_dim_16),
                        0,
                        itemView.context.resources.getDimensionPixelSize(R.dimen.size_dim_16),
                        0
                    )
                } else {
                    setPadding(
                        itemView.context.resources.getDimensionPixelSize(R.dimen.size_dim_16),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.size_dim_16),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.size_dim_16),
                        0
                    )
                }
            }
            binding.separatorView.visibility(!isLast)
            // The handler is set again on every bind because holders are recycled, so a tap always
            // reports the keyword currently shown.
            binding.keywordLayout.setOnClickListener { onItemClickListener.invoke(keyword) }
        }
    }
}
