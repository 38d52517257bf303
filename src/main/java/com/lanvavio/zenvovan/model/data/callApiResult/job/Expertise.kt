/*
 * Gson model for an expertise entry: a value, its matching text, and an is_editable flag
 * defaulting to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Expertise(
    //value 對應的文字
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
