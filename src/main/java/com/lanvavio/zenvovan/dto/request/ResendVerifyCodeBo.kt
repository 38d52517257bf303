/*
 * Request body for the members resendVerifyCode action; only mobile is mutable, for the caller to
 * set before sending.
 */
package com.lanvavio.zenvovan.dto.request

data class ResendVerifyCodeBo(
    val module: String = "members",
    val action: String = "resendVerifyCode",
    val ver: String = "1",
    val os_type: String = "android",
    val app_type: String = "service",
    var mobile: String = "",
    val app_version: String = ""
)
