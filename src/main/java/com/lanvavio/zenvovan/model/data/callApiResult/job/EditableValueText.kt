/*
 * Gson model pairing a value with its display text and an is_editable flag, editable by default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class EditableValueText(
    //值
    @SerializedName("value")
    var value: String = "",

    @SerializedName("text")
    var text: String = "",

    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
