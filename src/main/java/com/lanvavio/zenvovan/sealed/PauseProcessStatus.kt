/*
 * Sealed outcome of a pause-process request, where every case can be turned into a single
 * MessageStyleInfo for display.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo

sealed class PauseProcessStatus{
    /**
     * The pauseProcessMode string travels with the result, and dialogStyle falls back to NO_STYLE
     * when the caller passes none.
     */
    data class Success(val data: PauseProcessResult, val pauseProcessMode: String,val dialogStyle: DialogStyle = DialogStyle.NO_STYLE) : PauseProcessStatus()
    data class Error(val message: String) : PauseProcessStatus()
    data class Failure(val data: PauseProcessResult, val dialogStyle: DialogStyle = DialogStyle.NO_STYLE ) : PauseProcessStatus()
    data class ErrorNotLogin(val data: PauseProcessResult) : PauseProcessStatus()

    fun toMessageStyleInfo():MessageStyleInfo{
        /**
         * Success and Failure copy the style, title, content and message from the API result.
         * Error and ErrorNotLogin use style "1". ErrorNotLogin shows the content, or falls back to
         * the message when the content is empty.
         */
        return when(this){
            is Success ->MessageStyleInfo(data.message_style,data.message_data.title,
                data.message_data.content, dialogStyle, data.message)
            is Failure -> MessageStyleInfo(data.message_style,data.message_data.title,
                data.message_data.content, dialogStyle, data.message)
            is Error -> MessageStyleInfo("1", message = message)
            is ErrorNotLogin -> MessageStyleInfo("1", message = data.message_data.content.ifEmpty { data.message })
        }
    }
}
