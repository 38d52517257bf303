/*
 * Holds the push ads item's root view for RecyclerView and keeps no reference to the binding.
 */
package com.lanvavio.zenvovan.view.dataPerformance.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceAdsPushBinding

class DataPerformancePushAds(
    binding: ItemDataPerformanceAdsPushBinding,
) : RecyclerView.ViewHolder(binding.root)
