/*
 * Reads login and success flags, a style string and a nested MessageData block.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * isLogin and success lack defaults, so Kotlin generates no no-argument constructor here.
 */
data class DeleteQuickMessageResponse(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
