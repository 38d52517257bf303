package com.lanvavio.service_talent_android.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Answer to members/register. messages.verify_code carries the code to confirm, trust_token the
 * device's trust token once registered.
 */
data class Register(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val message_style: String = "",
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("messages")
    val messages: RegisterMessages = RegisterMessages(),
    @SerializedName("trust_token")
    val trustToken: String = ""
)

data class RegisterMessages(
    @SerializedName("verify_code")
    val verify_code: String = ""
)
