/*
 * Holds one Compose MutableState per message style, each starting empty, so composables that read
 * a field recompose when its value is set.
 */
package com.lanvavio.zenvovan.compose.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * copy() reuses the same state holders, so writes through a copy also reach the original.
 */
data class MessageStyleStatusData(
	val toastMessage: MutableState<String> = mutableStateOf(""),
	val alertMessage: MutableState<MessageData> = mutableStateOf(MessageData()),
	val snackBarMessage: MutableState<MessageData> = mutableStateOf(MessageData()),
	val popUpMessage: MutableState<MessageData> = mutableStateOf(MessageData())
)
