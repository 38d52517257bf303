/*
 * Gson model of the company-intro save reply: login state, success flag, prompt style, message
 * data and the nested intro message.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and any key missing from the
 * JSON keeps its false or empty default.
 */
data class SaveCompanyIntroResult(
    @SerializedName("is_login") //是否為登入狀態
    val isLogin: Boolean = false,
    @SerializedName("success") //儲存結果
    val success: Boolean = false,
    @SerializedName("message_style") // 提示窗的樣式
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("messages")
    val saveCompanyIntroMessages: SaveCompanyIntroMessages = SaveCompanyIntroMessages()
)
