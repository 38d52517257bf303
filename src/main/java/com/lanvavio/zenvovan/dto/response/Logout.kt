/*
 * Maps the logout reply's is_login flag and message text, defaulting to false and empty.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class Logout(
    @SerializedName("is_login") var is_login: Boolean = false,
    @SerializedName("message") var message: String = ""
)
