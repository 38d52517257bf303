/*
 * Holds the nested message inside an audit mail reply: content, style and title, each empty by
 * default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.companyInfo

import com.google.gson.annotations.SerializedName

data class SendAuditMailMessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
