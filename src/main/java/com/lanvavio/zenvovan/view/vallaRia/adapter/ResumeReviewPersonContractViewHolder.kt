/*
 * Keeps the icon and text views of one contact row for ResumeReviewPersonContractAdapter to fill
 * on each bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemResumePersonContractBinding

class ResumeReviewPersonContractViewHolder(binding: ItemResumePersonContractBinding): RecyclerView.ViewHolder(binding.root) {

    val icon = binding.ivVallaRiaContract
    val text = binding.tvVallaRiaContract

}
