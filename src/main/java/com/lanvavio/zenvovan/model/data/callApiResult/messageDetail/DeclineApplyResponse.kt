/*
 * Reads a login flag, a success flag and a message text from JSON keys through Gson.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class DeclineApplyResponse(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
