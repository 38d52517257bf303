/*
 * Wraps the empty-result binding so the result adapter can fill its texts and hide its button.
 */
package com.lanvavio.zenvovan.view.messageKeywordSearch.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.EmptyMessageLayoutBinding

class MessageSearchKeywordResultEmptyViewHolder(val binding: EmptyMessageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
