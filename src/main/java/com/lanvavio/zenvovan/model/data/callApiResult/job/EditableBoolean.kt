/*
 * Gson model holding a value as a string plus an is_editable flag that defaults to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class EditableBoolean(
    @SerializedName("value")
    var value: String = "",

    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
