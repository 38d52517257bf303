/*
 * Every subclass implements toDialogState, so a caller can turn any outcome into dialog content
 * with one call. Success and Failure copy the style, title and content from the result and pass
 * their own DialogStyle. The two error variants use a fixed style code and an empty title, and
 * leave dialogStyle and message to MessageStyleInfo's defaults.
 */
package app.state

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult

/**
 * Pause process outcomes, each of which can be turned into a MessageStyleInfo for a dialog.
 */
sealed class PauseProcessState {
    abstract fun toDialogState(): MessageStyleInfo
    data class Success(val data: PauseProcessResult, val pauseProcessMode: String, val dialogStyle: DialogStyle): PauseProcessState() {
        override fun toDialogState(): MessageStyleInfo =
            MessageStyleInfo(data.message_style, data.message_data.title, data.message_data.content, dialogStyle = dialogStyle, message = data.message)
    }
    data class Failure(val data: PauseProcessResult, val dialogStyle: DialogStyle): PauseProcessState() {
        override fun toDialogState(): MessageStyleInfo =
            MessageStyleInfo(data.message_style, data.message_data.title, data.message_data.content, dialogStyle = dialogStyle, message = data.message)
    }
    data class ErrorNotLogin(val data: PauseProcessResult): PauseProcessState() {
        override fun toDialogState(): MessageStyleInfo {
            // Uses the content when it is non-empty; empty content falls back to the result's
            // top-level message.
            val message = data.message_data.content.ifEmpty { data.message }
            return MessageStyleInfo("1", "", message)
        }
    }
    data class Error(val message: String): PauseProcessState() {
        override fun toDialogState(): MessageStyleInfo = MessageStyleInfo("1", "", message)
    }
}
