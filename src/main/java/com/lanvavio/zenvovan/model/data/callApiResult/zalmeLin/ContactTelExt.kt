/*
 * Holds the extension part of a contact telephone as text and value strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class ContactTelExt(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
