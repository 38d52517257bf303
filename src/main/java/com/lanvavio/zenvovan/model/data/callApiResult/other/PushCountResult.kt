package com.lanvavio.zenvovan.model.data.callApiResult.other

import androidx.annotation.Keep
import hd.b_2

@Keep
data class PushCountResult(
    @b_2("result")
    val result: Boolean = false,
    @b_2("is_login")
    val is_login: Boolean = false,
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
