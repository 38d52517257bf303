/*
 * Maps a JSON reply with a success flag and message fields onto properties through Gson
 * annotations.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * The property named message is filled from the JSON key message_style, not a key called message.
 */
data class VerifySmsForEmailChangeResult (
    @SerializedName("success")
    val success:Boolean = false,
    @SerializedName("expired_message")
    val expiredMessage:String = "",
    @SerializedName("message_style")
    val message:String = "",
    @SerializedName("message_data")
    val messageData:MessageData = MessageData(),
    @SerializedName("messages")
    val messages: VerifySmsForEmailMessages = VerifySmsForEmailMessages(),
) {
}
