package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * The property "message" is filled from the "message_style" key, not "message"; keep the
 * annotation when renaming.
 */
data class VerifySmsForEmailChangeResult (
    @b_2("success")
    val success:Boolean = false,
    @b_2("expired_message")
    val expiredMessage:String = "",
    @b_2("message_style")
    val message:String = "",
    @b_2("message_data")
    val messageData:MessageData = MessageData(),
    @b_2("messages")
    val messages: VerifySmsForEmailMessages = VerifySmsForEmailMessages(),
) {
}
