/*
 * Shows one row per JobRecruitmentResult in a RecyclerView, writing its date, views, apply and
 * chat strings into the row's four text views. There is only one view type, so every holder
 * created is a DataPerformanceListCellViewHolder.
 */
package com.lanvavio.zenvovan.view.dataPerformance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListCellBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobRecruitmentResult

class DataPerformanceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * This is a public, mutable list, and editing it does not redraw rows by itself, so callers
	 * need to call a notify method after changing it.
	 */
	val items = ArrayList<JobRecruitmentResult>()
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		val binding =
			ItemDataPerformanceInSevenDaysListCellBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return DataPerformanceListCellViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int
	) {
		// Holders of any other type are left unbound.
		when (holder) {
			is DataPerformanceListCellViewHolder -> {
				holder.dateView.text = items[position].date
				holder.viewsView.text = items[position].views
				holder.applyView.text = items[position].apply
				holder.chatView.text = items[position].chat
			}
		}
	}

	/**
	 * An empty list gives zero rows.
	 */
	override fun getItemCount(): Int = items.size
}
