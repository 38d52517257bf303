/*
 * Wraps one report-reason row and exposes its binding, so the adapter can set the check icon,
 * title and click listener directly.
 */
package com.lanvavio.zenvovan.view.reportTalnet.recycleview

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemReportReasonBinding

import callbacks.ClickCallback

class ReportReasonViewHolder(
    val binding: ItemReportReasonBinding,
    clickCallback: ClickCallback
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val zero = 0
    }
}
