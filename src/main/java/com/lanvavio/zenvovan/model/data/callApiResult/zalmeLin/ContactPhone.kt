/*
 * Gson fills a contact phone's text and value strings from JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class ContactPhone(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
