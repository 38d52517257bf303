package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxBinding
import com.lanvavio.zenvovan.view.account.ItemFactory

/**
 * Holds only the binding, plus an ItemFactory created lazily.
 */
class OtherCaseCheckBoxViewHolder(val binding: ItemOtherCaseCheckBoxBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * ItemFactory(15) is built eagerly when the holder is made; lazy only wraps the finished
     * object.
     */
    val lazyItemFactory = lazy(ItemFactory(15))

}
