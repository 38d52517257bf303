/*
 * Lists close-job reasons, one ItemCloseJobReasonBinding row for each entry in reasons, and sends
 * each tap to clickReasonCallBack with the holder and the item. On bind, the reason type gives the
 * label resource and whether the next-page image shows. isSelect drives the arrow icon's selected
 * state. The divider is hidden only under the last row.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import callback.BindingInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCloseJobReasonBinding
import com.google.android.gms.internal.common.CommonViewUtils

class CloseJobReasonAdapter(
    val clickReasonCallBack: BindingInflater,
) : RecyclerView.Adapter<CloseJobReasonViewHolder>() {
    val reasons = ArrayList<CloseJobReason>()

    override fun getItemCount(): Int = reasons.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CloseJobReasonViewHolder {
        val binding = ItemCloseJobReasonBinding.inflate(LayoutInflater.from(parent.context), parent)

        return CloseJobReasonViewHolder(binding, clickReasonCallBack)
    }

    override fun onBindViewHolder(
        holder: CloseJobReasonViewHolder,
        position: Int,
    ) {
        val viewDataItem = reasons.getOrNull(position)
        viewDataItem?.let { data ->
            val isLastPosition = position == reasons.lastIndex
            val closeJobReasonResString = data.reasonType.reasonStrRes
            val hasCheckIcon = data.reasonType.hasNextPage
            holder.binding.apply {
                reasonText.text = holder.itemView.context.getString(closeJobReasonResString)
                nextPageImageView.isGone = !hasCheckIcon
                arrowIcon.isSelected = data.isSelect
                CommonViewUtils.setOnClickListener(reasonChooseConsLayout) {
                    clickReasonCallBack.onBindingInflater(holder, data)
                }
                // With three reasons lastIndex is 2, so only position 2 hides its divider; after
                // items are appended, the former last row must be bound again to get its divider
                // back.
                dividerView.isGone = isLastPosition
            }
        }
    }
}
