/*
 * Holds the parsed JSON reply to a folder-creation request: a CreateFolderData payload under data,
 * plus login state, success flag, status code and message fields, each read from its snake_case
 * key.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the reply leave those values in place, such
 * as false for success.
 */
data class CreateFolderResult(
    @SerializedName("data") val data: CreateFolderData = CreateFolderData(),
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("message_data") val messageData: MessageData = MessageData(),
    @SerializedName("message_style") val messageStyle: String = "",
    @SerializedName("status_code") val statusCode: String = "",
    @SerializedName("success") val success: Boolean = false,
)
