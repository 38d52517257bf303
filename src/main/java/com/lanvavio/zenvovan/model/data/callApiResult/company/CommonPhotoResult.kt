/*
 * Gson maps a JSON reply carrying login and success flags plus nested message data and its style.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Unlike isLogin, success defaults to false, so a reply without that key reads as a failure.
 */
data class CommonPhotoResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
