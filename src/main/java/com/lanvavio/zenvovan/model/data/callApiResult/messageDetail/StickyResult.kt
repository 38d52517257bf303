/*
 * Holds the reply to a sticky request as login and success flags, a style string and a
 * MessageData, each read by Gson through SerializedName.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * The messageStyle default is "0", not an empty string.
 */
data class StickyResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String = "0",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
)
