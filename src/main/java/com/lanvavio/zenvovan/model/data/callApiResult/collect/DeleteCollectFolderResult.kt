/*
 * Holds the parsed JSON reply to deleting a collection folder: a DeleteCollectData payload with
 * the removed talent IDs, plus login state, success flag, status code and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the class gets a no-argument constructor, and keys absent
 * from the reply keep those defaults.
 */
data class DeleteCollectFolderResult (
    @SerializedName("data")
    val data: DeleteCollectData = DeleteCollectData(),
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
