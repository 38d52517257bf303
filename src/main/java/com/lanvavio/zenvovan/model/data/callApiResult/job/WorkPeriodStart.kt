/*
 * Receives the work-period start entry from Gson: text and value strings plus is_editable, which
 * defaults to true when omitted.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class WorkPeriodStart(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
