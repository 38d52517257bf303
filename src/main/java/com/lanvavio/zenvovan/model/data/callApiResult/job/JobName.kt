/*
 * Gson model for a job name field with display text, value, an error message and an editable flag
 * that defaults to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobName(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true

)
