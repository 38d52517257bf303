/*
 * Holds content, style and title strings read by Gson; they are mutable and default to empty
 * strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobEditStep3MessageData(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("style")
    var style: String = "",
    @SerializedName("title")
    var title: String = ""
)
