/*
 * Gson-mapped message whose content, style and title default to empty strings, as every parameter
 * has a default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
