package com.lanvavio.zenvovan.view.notificationCenterList

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificationCenterListBinding

/**
 * Holds the row's views once per holder, so binding avoids repeated lookups through the binding.
 */
class NotificationCenterViewHolder(viewBinding: ItemNotificationCenterListBinding) :
RecyclerView.ViewHolder(viewBinding.root) {
    val container = viewBinding.clNotificationCenterList
    val notReadIcon = viewBinding.ivNotificationCenterListNotRead
    val titleView = viewBinding.tvNotificationCenterListTitle
    val descriptionView = viewBinding.tvNotificationCenterListDescription
    val timeView = viewBinding.tvNotificationCenterListTime
    val tagIcon = viewBinding.ivNotificationCenterListTag
}
