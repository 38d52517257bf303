package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * All fields have defaults, so Kotlin also gives this class a no-argument constructor.
 */
data class ChangeInterviewStatusResult(
    @b_2("is_login")
    val is_login: Boolean = false,
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
