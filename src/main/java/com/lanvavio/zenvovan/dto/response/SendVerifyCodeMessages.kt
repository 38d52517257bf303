package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * Each field defaults to an empty string when the response omits it; referralCode maps from
 * snake-case "referral_code".
 */
data class SendVerifyCodeMessages(
    @b_2("account") var account: String = "",
    @b_2("email") var email: String = "",
    @b_2("industry") var industry: String = "",
    @b_2("mobile") var mobile: String = "",
    @b_2("password") var password: String = "",
    @b_2("referral_code") var referralCode: String = ""
)
