/*
 * Caches every view of one job-list row, looked up once from ItemJobsListBinding when the holder
 * is created. An adapter's bind step can then set texts, icons and click actions on reused rows
 * directly through these fields.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobsListBinding

class JobsListViewHolder(binding: ItemJobsListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val jobName: TextView = binding.jobsListTxtvJobName
    val actionImage: ImageView = binding.jobsListImgAction
    val jobType: TextView = binding.jobsListTxtvJobType
    val jobSalary: TextView = binding.jobsListTxtvJobSalary
    val viewsCount: TextView = binding.jobsListTxtvJobViewsCount
    val applyCount: TextView = binding.jobsListTxtvJobApplyCount

    val updateText: TextView = binding.jobsListTxtvJobUpdate

    val mainLayout: ConstraintLayout = binding.jobsListConsMain
    val editImage: ImageView = binding.ivJobListEdit

    /**
     * The full package name is written out here because LinearLayoutCompat is not imported in this
     * file.
     */
    val performanceLayout: androidx.appcompat.widget.LinearLayoutCompat = binding.llcJobListDataPerformance
    val performanceImage: ImageView = binding.ivDataPerformance
    val performanceText: TextView = binding.tvDataPerformance
    val exposedTag: TextView = binding.tvExposedTag
}
