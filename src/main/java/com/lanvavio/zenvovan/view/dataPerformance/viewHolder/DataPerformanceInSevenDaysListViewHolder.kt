/*
 * Wraps an inflated seven-days list item binding as a RecyclerView holder with one lazily built
 * extra object.
 */
package com.lanvavio.zenvovan.view.dataPerformance.viewHolder

import A.DismissAction
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListBinding

class DataPerformanceInSevenDaysListViewHolder(
    binding: ItemDataPerformanceInSevenDaysListBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * This is built once per holder, on first access, so a recycled holder reuses the same
     * instance.
     */
    val doubleTapTimer by lazy {
        DismissAction(null)
    }
}
