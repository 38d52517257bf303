/*
 * Holds content, style and title strings read by Gson from matching JSON keys, each read-only
 * after construction.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class CheckJobEditStep1MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
