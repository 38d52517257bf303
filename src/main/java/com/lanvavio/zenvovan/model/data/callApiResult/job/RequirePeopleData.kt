/*
 * Holds a text and a value, both read from JSON as strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class RequirePeopleData(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
