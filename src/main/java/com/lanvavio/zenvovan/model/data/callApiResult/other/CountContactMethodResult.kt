/*
 * Carries only the login and success flags that Gson reads from a response.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false when their keys are absent.
 */
data class CountContactMethodResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false
)
