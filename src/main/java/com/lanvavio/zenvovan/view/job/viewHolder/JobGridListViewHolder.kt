/*
 * Wraps an ItemJobGrideBinding and carries a JobGridListAdapter that callers must assign before
 * reading it, or the lateinit access throws; VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobGrideBinding
import com.lanvavio.zenvovan.view.job.adapter.JobGridListAdapter

class JobGridListViewHolder(val binding: ItemJobGrideBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    lateinit var adapter: JobGridListAdapter
}
