/*
 * Holds a row's title view (firstText) and description view (secondText) for JobSampleAdapter to
 * fill on each bind.
 */
package com.lanvavio.zenvovan.view.job.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobSampleBinding

class PagerViewHolder(binding: ItemJobSampleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val titleView = binding.firstText
    val descriptionView = binding.secondText
}
