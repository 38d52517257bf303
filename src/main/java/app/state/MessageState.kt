/*
 * Sealed set of message states: Idle, a plain text Message, a MessageStyle pairing a style string
 * with MessageData, and Reset.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class MessageState {

    object Idle : MessageState()

    data class Message (val message: String) : MessageState()

    /**
     * fromWho falls back to TalentQuotaEvent.Confirmed when omitted.
     */
    data class MessageStyle (val messageStyle: String,
                             val messageData: MessageData,
                             val fromWho: TalentQuotaEvent = TalentQuotaEvent.Confirmed
    ) : MessageState()

    object Reset: MessageState()
}
