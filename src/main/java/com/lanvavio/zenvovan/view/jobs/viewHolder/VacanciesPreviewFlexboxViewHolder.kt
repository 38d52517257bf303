/*
 * Wraps an inflated ItemVacanciesPreviewFlexboxBinding so that a flexbox row of the vacancy
 * preview can be filled through it.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewFlexboxBinding

class VacanciesPreviewFlexboxViewHolder(val binding: ItemVacanciesPreviewFlexboxBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
