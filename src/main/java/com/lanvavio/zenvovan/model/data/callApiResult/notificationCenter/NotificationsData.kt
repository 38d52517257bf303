package com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter

import com.google.gson.annotations.SerializedName

/**
 * One row of the notification list. type "1" to "4" picks the row's tag icon.
 */
data class NotificationsData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("type")
    val type: String = ""
)
