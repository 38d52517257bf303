/*
 * Exposes the start-plan button of the plan-pause layout; JobsListEditAdapter creates this holder
 * for items whose viewType is 2.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.LayoutPlanPauseBinding

class JobListPlanPauseViewHolder(binding: LayoutPlanPauseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val startPlanButton: Button = binding.btnStartPlan
}
