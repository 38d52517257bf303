/*
 * Holds a Gson-parsed reply pairing the is_login flag with a token string.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class GetAutoLoginTokenResult(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("token")
    val token: String
)
