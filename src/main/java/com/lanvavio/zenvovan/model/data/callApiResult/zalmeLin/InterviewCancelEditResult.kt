/*
 * Gson reads the is_login, message and success keys into three fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep these values.
 */
data class InterviewCancelEditResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
