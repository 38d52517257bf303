/*
 * Holds one string per form field, each empty unless the JSON supplies it; only referral_code maps
 * to a differently named property, referralCode.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class SendVerifyCodeMessages(
    @SerializedName("account") var account: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("industry") var industry: String = "",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("referral_code") var referralCode: String = ""
)
