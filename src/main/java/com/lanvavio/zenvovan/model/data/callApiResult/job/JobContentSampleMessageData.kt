/*
 * Holds content, style and title strings that Gson fills from matching JSON keys, each starting
 * empty.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobContentSampleMessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
