/*
 * Holds an interview address as text and value strings that Gson fills from JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class InterviewAddress(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
