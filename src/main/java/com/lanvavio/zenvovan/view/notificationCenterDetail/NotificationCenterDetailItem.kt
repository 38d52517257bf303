/*
 * Holds one notification detail row; its type picks the layout, defaulting to text.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

data class NotificationCenterDetailItem(
    val title:String = "",
    val date:String  = "",
    val content:String = "",
    val type:NotificationCenterDetailType = NotificationCenterDetailType.TEXT,
)
