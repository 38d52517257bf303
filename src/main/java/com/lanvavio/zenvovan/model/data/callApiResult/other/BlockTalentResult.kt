package com.lanvavio.zenvovan.model.data.callApiResult.other

import fa.b_2

/* Description : 屏蔽達人 回傳結果 */

data class BlockTalentResult(
    @b_2("is_login")
    var isLogin: Boolean = false,
    @b_2("message")
    var message: String = "",
    @b_2("success")
    var success: Boolean = false
)
