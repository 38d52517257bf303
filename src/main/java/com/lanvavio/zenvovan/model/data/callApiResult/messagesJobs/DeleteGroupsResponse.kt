/*
 * Gson target for a group-delete reply, keyed by the snake_case JSON names.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys absent from
 * the JSON keep these values.
 */
data class DeleteGroupsResponse(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String = "0",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()

)
