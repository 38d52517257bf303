package com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter

import com.google.gson.annotations.SerializedName

/**
 * The full text of one notification (other/getNotificationContent).
 */
data class NotificationContentResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: NotificationContentData = NotificationContentData()
)
