/*
 * Holds direct references to a search row's text, count badge, icon and clickable root, so the
 * adapter needn't reach through the binding.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding

class SkillItemViewHolder(binding: ReusmeCtenterSearchContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val searchContent = binding.contentText
    val titleNum = binding.title
    val clickIcon = binding.deleteIcon
    val searchContentLayout = binding.rootLayout
}
