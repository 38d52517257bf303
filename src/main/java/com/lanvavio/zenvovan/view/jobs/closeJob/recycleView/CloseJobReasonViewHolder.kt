/*
 * Holds one reason row's ItemCloseJobReasonBinding views and its callback; CloseJobReasonAdapter
 * creates and fills it for each reason.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import callback.BindingInflater
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCloseJobReasonBinding

class CloseJobReasonViewHolder(
    val binding: ItemCloseJobReasonBinding,
    val callBack: BindingInflater,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_VALUE = 0
    }
}
