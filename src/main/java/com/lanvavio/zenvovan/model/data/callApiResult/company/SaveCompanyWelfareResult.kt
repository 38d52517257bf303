/*
 * Holds the reply to a welfare save request, which Gson fills from the snake_case JSON keys named
 * below.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * All fields default, so missing keys read as false or empty.
 */
data class SaveCompanyWelfareResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("messages")
    val saveCompanyWelfareMessages: SaveCompanyWelfareMessages = SaveCompanyWelfareMessages(),
)
