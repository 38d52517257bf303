/*
 * Gson model holding login and success flags; unlike its sibling models, neither field declares a
 * default.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class AppDownloadCountResponse(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("success")
    val success: Boolean,
)
