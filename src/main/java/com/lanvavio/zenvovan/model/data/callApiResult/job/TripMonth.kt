/*
 * Gson fills this trip-month entry from text, value and is_editable; absent keys leave empty
 * strings or true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class TripMonth(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
