/*
 * Wraps the message text sent under the verify_code key when a login code is checked.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class CheckVerifyCodeWhenLoginMessages(
    @SerializedName("verify_code")
    val verifyCode: String = ""
)
