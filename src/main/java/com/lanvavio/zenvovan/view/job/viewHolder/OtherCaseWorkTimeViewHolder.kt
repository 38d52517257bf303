/*
 * Time-select row holder whose itemView is binding.rootLayout rather than the binding root, with a
 * DEFAULT_INDEX of zero.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTimeSelectBinding

class OtherCaseWorkTimeViewHolder(val binding: ItemOtherCaseTimeSelectBinding): RecyclerView.ViewHolder(binding.rootLayout) {

    companion object { const val DEFAULT_INDEX = 0 }

}
