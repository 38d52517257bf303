package com.lanvavio.zenvovan.compose.ui.state

import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult

/**
 * Jetpack Compose 畫面資料
 */
data class BasicInfoScreenState(
	val isLoading: Boolean = false,
	val address: String = "",
	val addressStatus: String = "",
	val bossName: TextFieldValue = TextFieldValue(""),
	val capital: String = "",
	val capitalStatus: String = "",
	val companyName: String = "",
	val contactName: TextFieldValue = TextFieldValue(""),
	val fax: String = "",
	val industry: String = "",
	val phone: String = "",
	val phoneStatus: String = "",
	val staffs: TextFieldValue = TextFieldValue(""),
	val webUrl: TextFieldValue = TextFieldValue(""),
	val capitalE: TextFieldValue = TextFieldValue(""),
	val capitalW: TextFieldValue = TextFieldValue(""),

	val errorMessages: SaveCompanyBasicResult.BasicResultMessagesData = SaveCompanyBasicResult.BasicResultMessagesData()
)
