/*
 * Models the contact-us response that Gson parses, including a nested Messages object.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName
import com.lanvavio.zenvovan.model.data.callApiResult.contactUs.Messages

/**
 * isLogin and success default to true, so a response lacking those keys reads as logged in and
 * successful.
 */
data class ContactUsResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("messages")
    val messages: Messages = Messages()
)
