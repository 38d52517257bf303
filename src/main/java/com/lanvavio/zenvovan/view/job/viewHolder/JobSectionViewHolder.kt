/*
 * Wraps an ItemJobSectionBinding for RecyclerView reuse; unlike its siblings, it declares no
 * VIEW_TYPE constant.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobSectionBinding

class JobSectionViewHolder(val binding: ItemJobSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
