package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding

/**
 * Looks up the row's views once when the holder is created, so binding reuses them.
 */
class SkillItemViewHolder(binding: ReusmeCtenterSearchContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val searchContent = binding.SearchContent
    val titleNum = binding.titleNum
    val clickIcon = binding.isClickItem
    val searchContentLayout = binding.SearchContentLayout
}
