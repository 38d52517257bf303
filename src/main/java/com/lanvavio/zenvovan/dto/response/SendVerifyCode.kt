package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Unlike SendAuditMail, success defaults to false here, so a response lacking the field reads as
 * failed.
 */
data class SendVerifyCode(
    @b_2("message_data") var message_data: MessageData = MessageData(),
    @b_2("message_style") var message_style: String = "",
    @b_2("messages") var messages: SendVerifyCodeMessages = SendVerifyCodeMessages(),
    @b_2("success") var success: Boolean = false
)
