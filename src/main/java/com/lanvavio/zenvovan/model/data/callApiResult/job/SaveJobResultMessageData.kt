/*
 * Holds a content, style and title message parsed by Gson; unlike MessageData its fields are val,
 * so Kotlin code cannot reassign them.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class SaveJobResultMessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
) {
    override fun toString(): String {
        return "SaveJobResultMessageData(content=$content, style=$style, title=$title)"
    }
}
