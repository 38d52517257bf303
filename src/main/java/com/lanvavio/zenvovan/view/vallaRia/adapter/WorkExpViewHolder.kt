/*
 * Keeps the title, subtitle, info and content views of one work-experience row. timeView receives
 * the salary and headcount line, while the period goes into the subtitle.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeWorkExpBinding

class WorkExpViewHolder(binding: ViewResumeWorkExpBinding) : RecyclerView.ViewHolder(binding.root)
{
    val titleView = binding.tvResumeWorkExpTitle
    val subTitleView = binding.tvResumeWorkExpSubTitle
    val timeView = binding.tvResumeWorkExpDuringTime
    val contentView = binding.tvResumeWorkExpContent

}
