/*
 * Holds mutable content, style and title strings read by Gson, each defaulting to an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("style")
    var style: String = "",
    @SerializedName("title")
    var title: String = ""
)
