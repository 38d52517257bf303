/*
 * Gives RecyclerView the root view of a seven-days list section binding; the binding itself isn't
 * stored as a property.
 */
package com.lanvavio.zenvovan.view.dataPerformance.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListSectionBinding

class DataPerformanceInSevenDaysSectionViewHolder(
    binding: ItemDataPerformanceInSevenDaysListSectionBinding,
) : RecyclerView.ViewHolder(binding.root)
