/*
 * Gson maps a JSON reply onto these fields: login and success flags, a status code, a message, and
 * nested message data with its style.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys keep these
 * values.
 */
data class ChangeDisplaySettingResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val changeDisplaySettingData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("message")
    val message: String = "",
)
