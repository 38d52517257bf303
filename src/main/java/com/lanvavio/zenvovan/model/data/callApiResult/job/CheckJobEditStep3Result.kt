package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Response to a step-three job edit check; read-only after parsing, and any absent key falls back
 * to false, empty or a default messages object.
 */
data class CheckJobEditStep3Result(
        @b_2("is_login")
        val isLogin: Boolean = false,
        @b_2("message_data")
        val messageData: MessageData = MessageData(),
        @b_2("message_style")
        val messageStyle: String = "",
        @b_2("messages")
        val messages: SaveJobResultMessages = SaveJobResultMessages(),
        @b_2("success")
        val success: Boolean = false
)
