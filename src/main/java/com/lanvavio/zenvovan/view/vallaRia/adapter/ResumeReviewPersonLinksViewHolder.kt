/*
 * Keeps the icon view of one link row, the only view ResumeReviewPersonLinksAdapter binds.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemResumePersonLinkBinding

class ResumeReviewPersonLinksViewHolder(binding: ItemResumePersonLinkBinding) : RecyclerView.ViewHolder(binding.root) {

    val icon = binding.ivResumePersonLinkIcon

}
