/*
 * Holds the talent-card binding and an optional ViewPager2 for the adapter to fill; DEFAULT_FLAG,
 * 0, is the card's view type number.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.databinding.ItemBuildFavoriteVisitBinding

/**
 * 搜尋藏和列表
 */
class BuildFavoriteVisitViewHolder(
    val binding: ItemBuildFavoriteVisitBinding,
    val pager: ViewPager2? = null
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
