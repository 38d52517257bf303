/*
 * Pairs a message id with a default id, both empty unless given.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

data class DeleteQuickMessageRequest(
    val messageId: String = "",
    val defaultId: String = ""
)
