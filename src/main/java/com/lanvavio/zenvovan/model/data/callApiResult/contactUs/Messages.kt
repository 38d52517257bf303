/*
 * Holds three strings read by Gson from the keys contact_email, contact_name and content, each
 * empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.contactUs

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("contact_email")
    val contact_email: String = "",
    @SerializedName("contact_name")
    val contact_name: String = "",
    @SerializedName("content")
    val content: String = ""
)
