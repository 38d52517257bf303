/*
 * Gson maps the JSON keys "text" and "value" onto these strings; InterviewEditResult stores one as
 * interview_area.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class InterviewArea(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
