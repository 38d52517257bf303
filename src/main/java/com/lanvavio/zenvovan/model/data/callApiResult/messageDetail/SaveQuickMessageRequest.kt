package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

/**
 * 儲存快撩
 */
data class SaveQuickMessageRequest(
    val messageId: String = "",
    val title: String = "",
    val description: String = "",
    val defaultId: String = ""
)
