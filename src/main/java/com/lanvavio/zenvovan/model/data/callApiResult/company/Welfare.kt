/*
 * Welfare option pairing shown text with its value; Gson reads both keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class Welfare(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
