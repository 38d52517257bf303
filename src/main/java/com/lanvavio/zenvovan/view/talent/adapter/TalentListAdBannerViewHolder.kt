/*
 * Wraps the binding of an ad banner row for a RecyclerView, along with a data class for the ad's
 * text, action and image, and a view type constant.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemTalentListAdBannerBinding

class TalentListAdBannerViewHolder(val binding: ItemTalentListAdBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Every field defaults to an empty string.
     */
    data class TalentAdItem(
        val title: String = "",
        val content: String = "",
        val actionStr: String = "",
        val actionUrl: String = "",
        val imageUrl: String = ""
    )

    companion object {
        const val AD_VIEW_TYPE = 0
    }
}
