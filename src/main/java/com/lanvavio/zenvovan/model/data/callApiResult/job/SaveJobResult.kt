package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 *  儲存職缺回傳
 */
data class SaveJobResult(
    @SerializedName("is_login")
    val is_Login: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("messages")
    val messages: SaveJobResultMessages = SaveJobResultMessages(),
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("job_id")
    val jobId: Int=0
)
