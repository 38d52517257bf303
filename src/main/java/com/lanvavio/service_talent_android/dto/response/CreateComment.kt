/*
 * Holds the parsed reply to creating a comment: login state, a message text and a success flag.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class CreateComment (

    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Boolean = false
)
