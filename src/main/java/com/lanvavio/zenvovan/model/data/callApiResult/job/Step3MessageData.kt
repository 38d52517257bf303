/*
 * Same three message fields as SaveJobResultMessageData, read-only and empty by default; toString
 * lists them under this class's name.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Step3MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
) {
    override fun toString(): String {
        return "Step3MessageData(content=$content, style=$style, title=$title)"
    }
}
