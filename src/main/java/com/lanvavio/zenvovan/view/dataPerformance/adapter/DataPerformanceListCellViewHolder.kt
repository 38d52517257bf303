/*
 * Caches the four text views of one seven-days list row, so the adapter sets date, views, apply
 * and chat text without looking the views up on each bind.
 */
package com.lanvavio.zenvovan.view.dataPerformance.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListCellBinding

class DataPerformanceListCellViewHolder(binding: ItemDataPerformanceInSevenDaysListCellBinding) :
	RecyclerView.ViewHolder(binding.root) {
		val dateView: TextView = binding.tvDataPerformanceInSevenDaysListCellTitle
		/**
		 * The views count goes into the review-titled view, and chat goes into the messages-titled
		 * view.
		 */
		val viewsView: TextView = binding.tvDataPerformanceInSevenDaysListCellReviewTitle
		val applyView: TextView = binding.tvDataPerformanceInSevenDaysListCellApplyTitle
		val chatView: TextView = binding.tvDataPerformanceInSevenDaysListCellMessagesTitle
	}
