/*
 * Holds a titled message with its content and style, read from JSON by Gson.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageData

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
