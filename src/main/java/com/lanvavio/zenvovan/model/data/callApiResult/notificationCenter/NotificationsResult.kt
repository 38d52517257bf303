package com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter

import com.google.gson.annotations.SerializedName

/**
 * One page of the notification center (other/getNotifications). An empty data list on page 1 means
 * there are no notifications; on a later page it means the end of the list.
 */
data class NotificationsResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<NotificationsData> = emptyList()
)
