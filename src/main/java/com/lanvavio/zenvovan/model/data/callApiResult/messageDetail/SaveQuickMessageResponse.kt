/*
 * Holds the reply to saving a quick message: login and success flags, a style string and a
 * MessageData, each mapped by Gson from snake_case keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class SaveQuickMessageResponse(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
