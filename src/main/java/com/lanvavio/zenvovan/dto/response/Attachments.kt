/*
 * Gson model of an attachment's name and URL, both empty by default.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class Attachments(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("url")
    val url: String = "",
)
