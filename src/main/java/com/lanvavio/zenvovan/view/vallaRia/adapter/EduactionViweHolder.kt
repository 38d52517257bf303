/*
 * Keeps the title, duration and content text views of one inflated education row, which the
 * education adapter fills or hides for each position.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ViewResumeEducationBinding

class EduactionViweHolder(binding: ViewResumeEducationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val titleView: TextView = binding.tvResumeEducationTitle
    val durationView: TextView = binding.tvResumeEducationDuringTime
    val contentView: TextView = binding.tvResumeEducationContent
}
