/*
 * Holds an inflated ItemJobsListEditBinding for a RecyclerView row and exposes it so whatever
 * binds the row can fill its views.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobsListEditBinding

class JobsListEditViewHolder(val binding: ItemJobsListEditBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
    }
}
