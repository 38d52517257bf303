/*
 * Holds the reply to a photo upload, read by Gson, carrying login state, outcome and any
 * unfinished step.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * messageStyle and success lack defaults, so Kotlin callers must pass both.
 */
data class UploadPhotosResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("unfinish_step")
    val unFinishStep: String = "",
)
