/*
 * Holds the Gson-parsed reply to saving basic company details: login and success flags, a styled
 * message, and a message for each field.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

data class SaveCompanyBasicResult(
	@SerializedName("is_login")
	val isLogin: Boolean = true,
	@SerializedName("message_data")
	val messageData: MessageData = MessageData(),
	@SerializedName("message_style")
	val messageStyle: String = "",
	@SerializedName("messages")
	val messages: BasicResultMessagesData = BasicResultMessagesData(),
	@SerializedName("success")
	val success: Boolean = true
) {
	/**
	 * Holds one message string for each basic field, with an empty string for any field the reply
	 * omits.
	 */
	data class BasicResultMessagesData(
		@SerializedName("boss_name")
		val bossName: String = "",
		@SerializedName("staffs")
		val staffs: String = "",
		@SerializedName("capital")
		val capital: String = "",
		@SerializedName("contact_name")
		val contactName: String = "",
		@SerializedName("web_url")
		val webUrl: String = ""
	)
}
