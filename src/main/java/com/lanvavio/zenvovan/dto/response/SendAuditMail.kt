package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Every property has a default, so a field absent from the response keeps its default; login and
 * success both default to true.
 */
data class SendAuditMail(
    @b_2("message_data") val message_data: MessageData = MessageData(),
    @b_2("is_login") val is_login: Boolean = true,
    @b_2("message_style") val message_style: String = "",
    @b_2("success") val success: Boolean = true
)
