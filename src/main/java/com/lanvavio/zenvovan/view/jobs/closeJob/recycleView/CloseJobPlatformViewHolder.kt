/*
 * Holds one plain platform row's ItemCloseJobByOtherPlatformBinding views and the click callback;
 * CloseJobPlatformAdapter creates it for the NORMAL view type and fills it on bind.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import callback.BindingInflater
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherPlatformBinding

class CloseJobPlatformViewHolder(
    val binding: ItemCloseJobByOtherPlatformBinding,
    val clickPlatformCallback: BindingInflater,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_VALUE = 0
    }
}
