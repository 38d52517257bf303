/*
 * Holds a text and value string pair read from the JSON keys of the same names.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class FilterType(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
