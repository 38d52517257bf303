package com.lanvavio.zenvovan.model.data.callApiResult.other

import androidx.annotation.Keep
import fa.b_2

@Keep
data class UpdateSystemPushStatusResult(
    @b_2("is_login")
    var isLogin: Boolean = false,
    @b_2("success")
    var success: Boolean = false,
    @b_2("message")
    var message: String = ""
)
