package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Defaults let an empty response build an unsuccessful result, and message_data and message_style
 * stay reassignable afterwards.
 */
data class SendZalmeLinResult(

    @b_2("is_login")
    val is_login: Boolean = false,
    @b_2("messages")
    val messages: Messages = Messages(),
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false,
    @b_2("message_data")
    var message_data: MessageData = MessageData(),
    @b_2("message_style")
    var message_style: String = ""
)
