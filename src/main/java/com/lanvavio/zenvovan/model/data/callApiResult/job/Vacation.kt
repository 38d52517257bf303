/*
 * Represents one vacation entry read by Gson, pairing text with value plus an is_editable flag,
 * default true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Vacation(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
