/*
 * Gson model of a company save reply: the login, success, prompt-style and message fields, plus a
 * string status code.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Unlike the intro and service replies, isLogin and success default to true, so a reply without
 * those keys reads as logged in and saved.
 */
data class SaveCompanyResult(
    @SerializedName("is_login") //是否為登入狀態
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val saveJobResultMessageData: MessageData = MessageData(),
    @SerializedName("message_style") // 提示窗的樣式
    val messageStyle: String = "",
    @SerializedName("messages")
    val saveCompanyEditResultMessages: SaveCompanyEditResultMessages = SaveCompanyEditResultMessages(),
    @SerializedName("success") //儲存結果
    val success: Boolean = true,
    @SerializedName("status_code")
    val statusCode: String = ""
)
