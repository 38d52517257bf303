package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * No defaults here, unlike the other responses: both flags must be given.
 */
data class AppDownloadCountResponse(
    @b_2("is_login")
    val isLogin: Boolean,
    @b_2("success")
    val success: Boolean,
)
