package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

// 檢查編輯欄位相關訊息
data class CheckJobEditStep1Result(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("messages")
    val messages: CheckJobEditStep1Messages = CheckJobEditStep1Messages(),
    @SerializedName("success")
    val success: Boolean = true
)
