/*
 * Gson-mapped title, content and style strings; the SerializedName keys bind fields by name, so
 * their declared order has no effect.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class StickyMessageData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = ""
)
