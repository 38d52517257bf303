/*
 * Holds a job description's text and value, an error message, a tip message and an is_editable
 * flag that defaults to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobDescription(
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
