/*
 * Holds the content, style and title of a message parsed by Gson, each empty unless supplied.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
