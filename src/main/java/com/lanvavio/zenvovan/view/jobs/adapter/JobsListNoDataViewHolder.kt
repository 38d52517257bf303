/*
 * Caches the text views and the add-job button of the empty job-list row, so an adapter can fill
 * them and attach actions when binding without looking the views up again.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobsNodataBinding

class JobsListNoDataViewHolder(binding: ItemJobsNodataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val titleText: TextView = binding.jobsListNodataTxtvTitle
    val subTitleText: TextView = binding.jobsListNodataTxtvSubTitle
    val addJobButton: Button = binding.btnAddJob
    val pausePlanText: TextView = binding.tvPausePlan
}
