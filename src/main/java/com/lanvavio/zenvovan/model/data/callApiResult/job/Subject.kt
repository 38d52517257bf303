/*
 * Gson maps a subject entry's text, value and is_editable keys here; missing keys keep empty
 * strings and true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
