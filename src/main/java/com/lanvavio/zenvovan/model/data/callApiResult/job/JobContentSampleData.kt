/*
 * Holds one sample entry's title and content strings, read from JSON and read-only once built.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobContentSampleData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("title")
    val title: String = ""
)
