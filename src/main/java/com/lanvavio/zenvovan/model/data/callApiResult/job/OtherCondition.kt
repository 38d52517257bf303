/*
 * Adds error and tip message strings to the text, value and editable shape; the editable flag
 * defaults to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class OtherCondition(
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
