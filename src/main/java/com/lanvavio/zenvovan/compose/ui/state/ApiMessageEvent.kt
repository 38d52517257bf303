/*
 * Defines a closed set of four message events, so a when over them needs no else branch; only
 * Toast carries plain text instead of MessageData.
 */
package com.lanvavio.zenvovan.compose.ui.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * 可在多版型(模板)使用之共用純數據資料
 */
sealed class ApiMessageEvent {
	data class Toast(val content: String) : ApiMessageEvent()
	data class Alert(val data: MessageData) : ApiMessageEvent()
	data class SnackBar(val data: MessageData) : ApiMessageEvent()
	data class PopUp(val data: MessageData) : ApiMessageEvent()
}
