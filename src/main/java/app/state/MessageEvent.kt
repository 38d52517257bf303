/*
 * UI message events: ShowErrorMessageStyle pairs a style string with MessageData, and ShowToast
 * carries plain text only.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class MessageEvent {
    data class ShowErrorMessageStyle(val messageStyle :String,val messageData : MessageData) : MessageEvent()
    data class ShowToast(val message: String) : MessageEvent()
}
