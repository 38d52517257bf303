package com.lanvavio.zenvovan.compose.ui.state

/**
 * 可在多版型(模板)使用之共用純數據資料
 */
data class ReportScreenStateData(
	val id: Int = -1,
	val text: String = "",
	val dateText: String = "",
	val canEdit: Boolean = false,
	val needEditCause: Boolean = false,
	val needInputDate: Boolean = false,
)
