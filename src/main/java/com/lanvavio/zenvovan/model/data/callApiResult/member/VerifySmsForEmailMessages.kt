package com.lanvavio.zenvovan.model.data.callApiResult.member

import fa.b_2

/**
 * A missing "verify_code" key gives an empty string.
 */
data class VerifySmsForEmailMessages(
    @b_2("verify_code")
    val verifyCode:String = "",
) {
}
