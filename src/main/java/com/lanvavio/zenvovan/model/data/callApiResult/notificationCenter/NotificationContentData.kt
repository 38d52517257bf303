package com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter

import com.google.gson.annotations.SerializedName

/**
 * content is text in which "[[image_url...]]" markers stand for pictures.
 */
data class NotificationContentData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("date")
    val date: String = ""
)
