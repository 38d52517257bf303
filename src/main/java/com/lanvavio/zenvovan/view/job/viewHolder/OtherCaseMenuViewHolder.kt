/*
 * Menu row holder that only exposes its item binding and a DEFAULT_INDEX of zero.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseMenuBinding

class OtherCaseMenuViewHolder(val binding: ItemOtherCaseMenuBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object { const val DEFAULT_INDEX = 0 }

}
