/*
 * Holds one contact field as Gson reads it from the JSON keys text, value, error_message,
 * tip_message and is_editable; any absent key keeps its default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class ContactOther(
    @SerializedName("text")
var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("tip_message")
    var tipMessage: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
