/*
 * Row holder for the work-scheduling update item, holding its binding, a DEFAULT_INDEX of zero,
 * and an OtherCaseGridListAdapter that is created only when lazyHolder.value is first read.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseWorkSchedulingUpdateBinding
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseGridListAdapter

class OtherCaseWorkSchedulingUpdateTextViewHolder(val binding: ItemOtherCaseWorkSchedulingUpdateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lazyHolder = lazy { OtherCaseGridListAdapter() }

    companion object { const val DEFAULT_INDEX = 0 }



}
