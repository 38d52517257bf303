package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import hd.SerializedName

/**
 * Read-only message block. A missing content, style or title key becomes an empty string.
 */
data class MessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
