/*
 * Shows report reasons as a single-choice list. Each row binds from an entry in items and shows
 * the check icon and the highlight text colour only when that entry is selected. A row tap goes to
 * selectItem, which replaces the entries for the old and the new choice and notifies just those
 * rows, so their rebind redraws them.
 */
package com.lanvavio.zenvovan.view.reportTalnet.recycleview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemReportReasonBinding
import com.google.android.gms.internal.common.doOnClick

import callbacks.ClickCallback

class ReportReasonAdapter(private val clickCallback: ClickCallback) : RecyclerView.Adapter<ReportReasonViewHolder>() {

    /**
     * Filled from outside, and the adapter sends no change notice for this, so the caller must
     * notify after changing it.
     */
    val items = arrayListOf<ReportReasonItemData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val binding = ItemReportReasonBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ReportReasonViewHolder(binding, clickCallback)
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        items.getOrNull(position)?.apply item@{
            holder.binding.apply {

                reportReasonCheckImageView.visibility = if (isSelected) { View.VISIBLE } else { View.GONE }

                val titleString = reportReason.titleString
                reasonText.text = titleString
                reasonText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, if (isSelected) { R.color.black_04bd95 } else { R.color.black_71696e})
                )

                // Set again on each bind, so the listener holds the entry as it was at that bind;
                // the notifyItemChanged calls in selectItem trigger the rebind that refreshes it.
                reportReasonConstraintLayout.doOnClick {
                    // 選中
                    selectItem(holder, this@item)
                }

            }
        }
    }

    private fun selectItem(holder: ReportReasonViewHolder, data: ReportReasonItemData) {

        // 以下條件直接返回
        // 1.沒有 position
        // 2.上次點到一樣的 position
        val newSelectedPosition = holder.bindingAdapterPosition
        if (newSelectedPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Tapping the row that is already chosen changes nothing, so a choice cannot be cleared by
        // tapping it again.
        if (data.isSelected) {
            return
        }

        // 只更新原本選取的與新點選的項目
        for (i in items.indices) {

            val isClickPosition = (i == newSelectedPosition)
            // For example, with row 2 selected and row 4 tapped, only rows 2 and 4 are replaced
            // and notified: row 2 becomes unselected and row 4 becomes selected.
            val isNeedNotifyPage = (items[i].isSelected || isClickPosition)

            if (isNeedNotifyPage) {

                // 要通知的 position 要跑的動作 start
                val oldItem = items[i].copy(isSelected = false)

                if (isClickPosition) {
                    items[i] = ReportReasonItemData(reportReason = items[i].reportReason, isSelected = true)
                } else {
                    items[i] = oldItem
                }
                // 動作 end

                notifyItemChanged(i)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
