/*
 * The same text/value pair as the area code, here for the extension.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class ContactTelExt(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
