/*
 * Holds the success and is_login flags parsed from a JSON reply about an auto-login token.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class VerifyAutoLoginTokenResult (
    @SerializedName("is_login")
    val isLogin : Boolean,
    @SerializedName("success")
    val success : Boolean
)
