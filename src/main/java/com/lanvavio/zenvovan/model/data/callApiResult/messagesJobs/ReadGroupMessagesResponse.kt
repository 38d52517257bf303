/*
 * Gson target for a read-group-messages reply, with the same keys and defaults as
 * DeleteGroupsResponse.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * A missing message_data key yields an empty MessageData() instead of null.
 */
data class ReadGroupMessagesResponse(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String = "0",
    @SerializedName("message_data")
    val messageData: MessageData= MessageData()

)
