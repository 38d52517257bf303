/*
 * Gson model of the company-service save reply, with the same fields as the intro reply but
 * nesting SaveCompanyServiceMessages.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * isLogin and success default to false, so a reply missing those keys reads as logged out and not
 * saved.
 */
data class SaveCompanyServiceResult(
    @SerializedName("is_login") //是否為登入狀態
    val isLogin: Boolean = false,
    @SerializedName("success") //儲存結果
    val success: Boolean = false,
    @SerializedName("message_style") // 提示窗的樣式
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("messages")
    val saveCompanyServiceMessages: SaveCompanyServiceMessages = SaveCompanyServiceMessages()
)
