/*
 * Gson deserializes a work-period entry into text, value and isEditable, the latter mapped from
 * snake_case is_editable.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class WorkPeriod(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
