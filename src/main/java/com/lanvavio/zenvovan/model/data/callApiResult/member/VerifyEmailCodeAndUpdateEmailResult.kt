package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Every field has a default, so an absent key yields false, an empty string or an empty nested
 * object rather than null.
 */
data class VerifyEmailCodeAndUpdateEmailResult(
    @b_2("is_login")
    val isLogin: Boolean = false,
    @b_2("expired_message")
    val expiredMessage: String = "",
    @b_2("message_style")
    val messageStyle: String = "",
    @b_2("message_data")
    val messageData: MessageData = MessageData(),
    @b_2("messages")
    val messages: VerifyEmailCodeAndUpdateEmailMessages = VerifyEmailCodeAndUpdateEmailMessages(),
    @b_2("is_service_industry")
    val isServiceIndustry: Boolean = false,
    @b_2("is_have_industry")
    val isHaveIndustry: Boolean = false,
    @b_2("trust_token")
    val trustToken: String = "",
    @b_2("data")
    val data: VerifyEmailCodeAndUpdateEmailData = VerifyEmailCodeAndUpdateEmailData(),
)
