/*
 * Wraps an ItemVacanciesPreviewNormalTextBinding for plain text rows and leaves all filling of its
 * views to the users of the public binding.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewNormalTextBinding

class VacanciesPreviewTextViewHolder(
    val binding: ItemVacanciesPreviewNormalTextBinding
) :
    RecyclerView.ViewHolder(binding.root) {
}
