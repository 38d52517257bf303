/*
 * Holds the job info item's root view for RecyclerView; the binding is not kept as a property.
 */
package com.lanvavio.zenvovan.view.dataPerformance.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceJobInfoBinding

class DataPerformanceJobInfoViewHolder(
    binding: ItemDataPerformanceJobInfoBinding,
) : RecyclerView.ViewHolder(binding.root)
