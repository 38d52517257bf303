/*
 * Carries a JSON reply read by Gson: login and success flags, a message text and a nested Messages
 * object, each with a default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.contactUs

import com.google.gson.annotations.SerializedName

data class ContactUsResult(
    @SerializedName("is_login")
    val is_login: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("messages")
    val messages: Messages = Messages()

)
