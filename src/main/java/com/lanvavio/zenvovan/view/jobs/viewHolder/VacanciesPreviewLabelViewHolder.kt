/*
 * Wraps an ItemVacanciesPreviewLabelBinding and exposes it so that a label row can be filled
 * through it.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewLabelBinding

class VacanciesPreviewLabelViewHolder(val binding: ItemVacanciesPreviewLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
