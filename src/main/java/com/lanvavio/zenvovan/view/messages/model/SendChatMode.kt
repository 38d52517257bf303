/*
 * Picks how an outgoing chat message is sent: as plain text, or as a reply holding its target
 * message.
 */
package com.lanvavio.zenvovan.view.messages.model

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

sealed class SendChatMode {
    /**
     * 一般文字訊息
     */
    object Normal : SendChatMode()

    /**
     * 回覆訊息
     */
    data class Reply(val contentData: MessagesResult.MessagesData) : SendChatMode()
}
