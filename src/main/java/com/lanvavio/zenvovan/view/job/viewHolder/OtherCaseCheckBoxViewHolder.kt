package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxBinding
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseCheckBoxListAdapter

/**
 * Holds only the binding, plus its check-box list adapter created lazily.
 */
class OtherCaseCheckBoxViewHolder(val binding: ItemOtherCaseCheckBoxBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val lazyItemFactory = lazy { OtherCaseCheckBoxListAdapter() }

}
