/*
 * Request body for the members register action: routing and platform fields are fixed, while each
 * user-entered field starts empty and is mutable so a form can fill it in.
 */
package com.lanvavio.zenvovan.dto.request

data class RegisterBo(
    val module: String = "members",
    val action: String = "register",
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
    var verify_code: String = "",
    val app_version: String = "",
    var referralCode: String = ""
)
