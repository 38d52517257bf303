/*
 * Either idle, or a reply holding one message's data.
 */
package messages.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

sealed class ReplyState {
    object Idle : ReplyState()
    data class Reply(val contentData: MessagesResult.MessagesData) : ReplyState()
}
