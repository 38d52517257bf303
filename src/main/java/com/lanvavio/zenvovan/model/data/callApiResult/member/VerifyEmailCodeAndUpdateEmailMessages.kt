/*
 * Holds a single verify_code text value parsed from JSON, defaulting to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class VerifyEmailCodeAndUpdateEmailMessages (
    @SerializedName("verify_code")
    val verifyCode: String = ""
)
