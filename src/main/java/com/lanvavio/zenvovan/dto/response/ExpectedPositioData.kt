/*
 * Title-and-content pair parsed by Gson; missing keys default to empty.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class ExpectedPositioData(
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "content")
    var content: String = ""
)
