/*
 * Holds the content, style and title strings Gson reads from a basic edit reply, empty when
 * absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class CompanyBasicEditMessageData(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
