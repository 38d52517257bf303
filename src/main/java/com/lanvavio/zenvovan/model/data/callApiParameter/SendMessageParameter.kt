/*
 * Mutable message-send arguments in which every field is a String that stays empty unless set.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SendMessageParameter(
    var industry: String = "",
    var talentId: String = "",
    var jobId: String = "",
    var content: String = "",
    var aId: String = "",
    var aIdTime: String = "",
    var replyToMessageId: String = ""
)
