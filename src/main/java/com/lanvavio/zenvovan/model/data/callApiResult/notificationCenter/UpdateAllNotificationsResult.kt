package com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Answer to marking every notification read.
 */
data class UpdateAllNotificationsResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
