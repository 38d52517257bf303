/*
 * Carries one registration request: fixed routing and device defaults, then account fields that
 * start as empty strings.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * Every value is a string, including ver and agree, so flags travel as text.
 */
data class RegisterParameter(
    var module: String = "members",
    var action: String = "register",
    var ver: String = "1",
    var app_version: String = "",
    var os_type: String = "android",
    var device_id: String = "",
    var app_type: String = "service",

    var has_unique_number: String = "",
    var account: String = "",
    var password: String = "",
    var industry: String = "",
    var email: String = "",
    var mobile: String = "",
    var agree: String = "",

    var verify_code: String = "",
    )
