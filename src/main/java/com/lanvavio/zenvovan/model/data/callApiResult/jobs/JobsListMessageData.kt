/*
 * Holds a message block's content, style and title strings, each empty when absent from the JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

data class JobsListMessageData(
    @SerializedName("content") val content: String = "",
    @SerializedName("style") val style: String = "",
    @SerializedName("title") val title: String = ""
)
