/*
 * Gson-mapped job info message holding content, style and title strings, each empty when its JSON
 * key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

data class JobInfoMessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
