/*
 * Maps the job-edit step-three check response to read-only properties. Unlike step two, its
 * messages are parsed as SaveJobResultMessages.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so they cannot be reassigned after parsing. A key absent from the JSON keeps
 * the default given here.
 */
data class CheckJobEditStep3Result(
        @SerializedName("is_login")
        val isLogin: Boolean = false,
        @SerializedName("message_data")
        val messageData: MessageData = MessageData(),
        @SerializedName("message_style")
        val messageStyle: String = "",
        @SerializedName("messages")
        val messages: SaveJobResultMessages = SaveJobResultMessages(),
        @SerializedName("success")
        val success: Boolean = false
)
