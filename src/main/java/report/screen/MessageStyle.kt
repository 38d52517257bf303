/*
 * Closed set of ways to present a message: three variants carry a MessageData payload, while Toast
 * carries only plain text.
 */
package report.screen

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class MessageStyle {
    data class SnackBar(val data: MessageData) : MessageStyle()
    data class Alert(val data: MessageData) : MessageStyle()
    data class PopUp(val data: MessageData) : MessageStyle()
    data class Toast(val content: String) : MessageStyle()
}
