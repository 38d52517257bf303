/*
 * Gson maps a JSON text label and its value here, both empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class Bonus(
        @SerializedName("text")
        var text: String = "",
        @SerializedName("value")
        var value: String = ""
)
