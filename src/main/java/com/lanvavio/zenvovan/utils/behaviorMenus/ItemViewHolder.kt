/*
 * Caches the text, check icon and clickable layout of one menu row, so SingleMenuAdapter can set
 * text, colour, icon visibility and the click listener on each bind.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding

class ItemViewHolder(
    binding: ReusmeCtenterSearchContentItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val searchContent: TextView = binding.SearchContent
    val clickIcon: ImageView = binding.isClickItem
    val contentLayout: ConstraintLayout = binding.SearchContentLayout
}
