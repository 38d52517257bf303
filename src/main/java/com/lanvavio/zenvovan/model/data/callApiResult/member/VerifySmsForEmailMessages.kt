/*
 * Wraps one verify_code string, left empty when the key is missing.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class VerifySmsForEmailMessages(
    @SerializedName("verify_code")
    val verifyCode:String = "",
) {
}
