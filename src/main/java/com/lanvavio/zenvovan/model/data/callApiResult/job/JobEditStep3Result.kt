package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Every field has a default, so a response missing any key still builds; isLogin defaults to true
 * here.
 */
data class JobEditStep3Result(
    @b_2("is_login")
    val isLogin: Boolean = true,
    @b_2("message_data")
    val messageData: MessageData = MessageData(),
    @b_2("message_style")
    val messageStyle: String = "",
    @b_2("message")
    val message: String = "",
    @b_2("data")
    val data: QuestionsData = QuestionsData()
)
