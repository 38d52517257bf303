/*
 * Staff-uniform row holder that keeps its binding, a DEFAULT_INDEX of zero, and an
 * OtherCaseGridListAdapter that is built the first time lazyHolder.value is read.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseStaffUniformBinding
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseGridListAdapter

class OtherCaseStaffUniformViewHolder(val binding: ItemOtherCaseStaffUniformBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lazyHolder = lazy { OtherCaseGridListAdapter() }

    companion object { const val DEFAULT_INDEX = 0 }



}
