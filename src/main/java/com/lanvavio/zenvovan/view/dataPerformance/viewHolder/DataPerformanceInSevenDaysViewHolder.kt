/*
 * Gives RecyclerView the root view of a seven-days item binding without keeping the binding
 * itself.
 */
package com.lanvavio.zenvovan.view.dataPerformance.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysBinding

class DataPerformanceInSevenDaysViewHolder(
    binding: ItemDataPerformanceInSevenDaysBinding,
) : RecyclerView.ViewHolder(binding.root)
