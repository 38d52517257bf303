/*
 * Keeps the title and text views of one ViewResumeTitleTextBinding row for
 * ResumeReviewSkillsAdapter to fill on each bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeTitleTextBinding

class SkillsViewHolder(binding: ViewResumeTitleTextBinding) : RecyclerView.ViewHolder(binding.root)
{
    val titleView = binding.tvResumeTitleTextTitle
    val textView = binding.tvResumeTitleTextText

}
