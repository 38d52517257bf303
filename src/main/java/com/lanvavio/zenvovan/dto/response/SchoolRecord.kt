/*
 * One school entry of four text fields, title, school, during and content, each empty when missing
 * from the JSON.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class SchoolRecord(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("school")
    val school: String = "",
    @SerializedName("during")
    val during: String = "",
    @SerializedName("content")
    val content: String = ""
)
