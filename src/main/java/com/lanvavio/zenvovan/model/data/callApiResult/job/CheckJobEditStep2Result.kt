/*
 * Maps the job-edit step-two check response from snake_case JSON keys to mutable properties
 * through Gson's SerializedName.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and any key missing from the
 * JSON keeps its default below.
 */
data class CheckJobEditStep2Result(
        @SerializedName("message_data")
        var messageData: MessageData = MessageData(),
        @SerializedName("is_login")
        var isLogin: Boolean = false,
        @SerializedName("success")
        var success: Boolean = false,
        @SerializedName("message_style")
        var messageStyle: String = "",
        @SerializedName("messages")
        var messages: Messages = Messages()
)
