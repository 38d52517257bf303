/*
 * Pairs a type string with a URL, both read from JSON.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class Links(

    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = "",
)
