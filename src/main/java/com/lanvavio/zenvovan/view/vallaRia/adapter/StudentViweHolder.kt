/*
 * Keeps the title, period and content views of one school-record row so ResumeReviewStudentAdapter
 * can set their text and visibility.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeStudentBinding

class StudentViweHolder(binding: ViewResumeStudentBinding) : RecyclerView.ViewHolder(binding.root)
{
    val titleView = binding.tvResumeStudentTitle
    val timeView = binding.tvResumeStudentTime
    val contentView = binding.tvResumeStudentContent

}
