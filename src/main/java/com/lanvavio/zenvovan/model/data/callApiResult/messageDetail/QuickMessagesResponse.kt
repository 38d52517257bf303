/*
 * Reads a login flag, a list of MessagesResult.QuickMessagesData entries under the data key, a
 * style string and a nested MessageData block.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class QuickMessagesResponse(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("data")
    val data: List<MessagesResult.QuickMessagesData> = emptyList(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
