/*
 * Holds content, style and title strings from matching JSON keys; each is a var and starts empty.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobEditStep2MessageData(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("style")
    var style: String = "",
    @SerializedName("title")
    var title: String = ""
)
