package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * No field has a default, so every property, including messageData, must be supplied on
 * construction.
 */
data class MidaRenResult(
    @b_2("is_login")
    val isLogin: Boolean,
    @b_2("is_vip")
    val isVip: Boolean,
    @b_2("success")
    val success: Boolean,
    @b_2("message_style")
    val messageStyle: String,
    @b_2("message_data")
    val messageData: MessageData
)
