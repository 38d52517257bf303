/*
 * Holds the Gson-parsed reply to an AI import of a company description, with login and success
 * flags and a styled message.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

data class ImportCompanyDescriptionAIResult(
	@SerializedName("is_login")
	val isLogin: Boolean = false,
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("message_data")
	val messageData: MessageData = MessageData(),
	@SerializedName("message_style")
	val messageStyle: String = ""
)
