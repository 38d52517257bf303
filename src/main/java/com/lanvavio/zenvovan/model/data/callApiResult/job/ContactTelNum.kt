/*
 * The same text/value pair, here for the main number, defaulting empty.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class ContactTelNum(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
