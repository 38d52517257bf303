/*
 * Maps one address entry to text, value and an edit flag. A missing is_editable key leaves the
 * entry editable.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class ContactAddress(
        @SerializedName("text")
        var text: String = "",
        @SerializedName("value")
        var value: String = "",
        @SerializedName("is_editable")
        var isEditable: Boolean = true
)
