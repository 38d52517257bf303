/*
 * Reply to a collect request: success and login flags, a message with its data and style, and a
 * status code.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * The three unannotated var fields map by their own names and can be set after parsing.
 */
data class CollectTalentResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    var newFolder: String = "",
    var newFolderName: String = "",
    var talentId: String = ""
)
