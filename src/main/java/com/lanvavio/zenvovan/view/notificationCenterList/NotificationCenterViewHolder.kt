/*
 * Holds the row's views, taken from its binding, so the adapter does not look them up on each
 * bind. titleView holds the binding's contentText, and descriptionView holds its titleText.
 */
package com.lanvavio.zenvovan.view.notificationCenterList

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificationCenterListBinding

class NotificationCenterViewHolder(viewBinding: ItemNotificationCenterListBinding) :
RecyclerView.ViewHolder(viewBinding.root) {
    val container = viewBinding.contentLayout
    val notReadIcon = viewBinding.leftImage
    val titleView = viewBinding.contentText
    val descriptionView = viewBinding.titleText
    val timeView = viewBinding.timeText
    val tagIcon = viewBinding.rightImage
}
