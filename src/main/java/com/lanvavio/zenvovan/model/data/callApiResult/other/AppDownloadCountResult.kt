package com.lanvavio.zenvovan.model.data.callApiResult.other

import fa.b_2

/**
 *  app下載統計回傳結果
 */
data class AppDownloadCountResult(
    @b_2("is_login")
    val isLogin: Boolean = false,
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
