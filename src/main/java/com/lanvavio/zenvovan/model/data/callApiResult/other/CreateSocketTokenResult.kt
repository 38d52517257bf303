/*
 * Holds a response that carries a socket token along with its login, success and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * A missing token key leaves token empty and success false.
 */
data class CreateSocketTokenResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("token")
    val token: String = ""
)
