/*
 * Wraps an ItemOtherCaseInputBinding for RecyclerView reuse and exposes the binding publicly; its
 * VIEW_TYPE constant is 0.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseInputBinding

class OtherCaseEditTextViewHolder(val binding: ItemOtherCaseInputBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
