/*
 * Holds the reply to unblocking a talent; Gson maps the is_login, message and success keys onto
 * fields, each with a default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class UnBlockTalentResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false,
)
