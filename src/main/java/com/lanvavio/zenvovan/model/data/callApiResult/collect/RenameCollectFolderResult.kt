/*
 * Holds the parsed JSON reply to renaming a collection folder; it has no data payload, only login
 * state, success flag, status code and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * If a key is missing, its default stays, so success reads false.
 */
data class RenameCollectFolderResult(
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("message_data") val messageData: MessageData = MessageData(),
    @SerializedName("message_style") val messageStyle: String = "",
    @SerializedName("status_code") val statusCode: String = "",
    @SerializedName("success") val success: Boolean = false,
)
