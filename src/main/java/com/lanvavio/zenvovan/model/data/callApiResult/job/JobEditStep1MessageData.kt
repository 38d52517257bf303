/*
 * Holds content, style and title strings from matching JSON keys; declared var, so callers may
 * change them after parsing.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobEditStep1MessageData(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("style")
    var style: String = "",
    @SerializedName("title")
    var title: String = ""
)
