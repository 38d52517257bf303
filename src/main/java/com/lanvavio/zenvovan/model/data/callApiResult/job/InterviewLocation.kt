/*
 * Carries an interview location's text, value and is_editable flag, filled by Gson from the JSON
 * keys named in each annotation.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class InterviewLocation(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
