/*
 * Mutable text and value pair read by Gson, both empty strings by default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
