/*
 * Caches the text, check icon and clickable layout of one inflated search-content row, so
 * CompanyFeatureMenuAdapter can set text, colour, visibility and the click listener on each bind.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding

class CompanyFeatureItemViewHolder(
    binding: ReusmeCtenterSearchContentItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val searchContent: TextView = binding.SearchContent
    val clickIcon: ImageView = binding.isClickItem
    val contentLayout: ConstraintLayout = binding.SearchContentLayout
}
