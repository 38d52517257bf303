/*
 * Carries the parameters of a sendVerifyCode request: fixed module, action, version and platform
 * values, then sign-up fields that start empty.
 */
package app.slack.model

/**
 * The user-entered fields are var, so a caller can fill them after construction, while the fixed
 * values stay val.
 */
data class SendVerifyCodeBo(
        val module: String = "members",
        val action: String = "sendVerifyCode",
        val ver: String = "1",
        val os_type: String = "android",
        val app_type: String = "service",
        var has_unique_number: String = "",
        var account: String = "",
        var password: String = "",
        var industry: String = "",
        var email: String = "",
        var mobile: String = "",
        var agree: String = "",
        var referralCode: String = "",
        val app_version: String = ""
)
