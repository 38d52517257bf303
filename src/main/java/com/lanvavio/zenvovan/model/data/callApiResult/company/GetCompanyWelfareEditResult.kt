/*
 * Holds the Gson-parsed reply for loading a company welfare edit: login state, a styled message,
 * and the welfare item read from the JSON key data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

data class GetCompanyWelfareEditResult(
	@SerializedName("is_login")
	val isLogin: Boolean,
	@SerializedName("message_style")
	val messageStyle: String = "",
	@SerializedName("message_data")
	val messageData: MessageData = MessageData(),
	@SerializedName("data")
	val companyWelfareItemData: CompanyWelfareItemData = CompanyWelfareItemData()
)
