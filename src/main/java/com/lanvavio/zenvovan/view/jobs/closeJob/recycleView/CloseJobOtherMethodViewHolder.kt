/*
 * Holds one row's ItemCloseJobByOtherMethodBinding views and the click callback for
 * CloseJobPlatformAdapter's HAS_EDIT_TEXT view type.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import callback.BindingInflater
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherMethodBinding
import com.lanvavio.zenvovan.view.utils.TextLimitEditTextFacadeImpl

class CloseJobOtherMethodViewHolder(
    val binding: ItemCloseJobByOtherMethodBinding,
    val clickPlatformCallback: BindingInflater,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the adapter binds this holder under an Activity context, and replaced on each
     * such bind.
     */
    var textLimitFacade: TextLimitEditTextFacadeImpl? = null

    companion object {
        const val INITIAL_VALUE = 0
    }
}
