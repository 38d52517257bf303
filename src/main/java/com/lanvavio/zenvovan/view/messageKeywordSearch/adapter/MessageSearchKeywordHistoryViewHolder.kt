/*
 * Holds the inflated keyword-row binding together with the click listener that the history adapter
 * passes in.
 */
package com.lanvavio.zenvovan.view.messageKeywordSearch.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemMessageSearchKeywordBinding

import listener.ItemClickListener

class MessageSearchKeywordHistoryViewHolder(
    val binding: ItemMessageSearchKeywordBinding,
    val onItemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root)
