/*
 * Carries a message's content, style and title parsed by Gson, each defaulting to an empty string
 * when its key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("style")
    var style: String = "",
    @SerializedName("title")
    var title: String = ""
) {
    override fun toString(): String {
        return "MessageData(content=$content, style=$style, title=$title)"
    }
}
