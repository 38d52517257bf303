package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Response to a step-two job edit check; every field has a default, so a missing JSON key leaves a
 * false, empty or blank value.
 */
data class CheckJobEditStep2Result(
        @b_2("message_data")
        var messageData: MessageData = MessageData(),
        @b_2("is_login")
        var isLogin: Boolean = false,
        @b_2("success")
        var success: Boolean = false,
        @b_2("message_style")
        var messageStyle: String = "",
        @b_2("messages")
        var messages: Messages = Messages()
)
