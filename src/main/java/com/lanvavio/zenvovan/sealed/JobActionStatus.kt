/*
 * Models the outcome of a job action request as four states and converts any of them to a
 * MessageStyleInfo for display. Success and Failure carry the full JobActionResult and a dialog
 * style defaulting to NO_STYLE, while the other two carry only text.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo

sealed class JobActionStatus {

    data class Success(
        val data: JobActionResult,
        val dialogStyle: DialogStyle = DialogStyle.NO_STYLE
    ) : JobActionStatus()

    data class Error(val message: String) : JobActionStatus()

    data class ErrorNotLogin(val message: String) : JobActionStatus()

    data class Failure(
        val data: JobActionResult,
        val dialogStyle: DialogStyle = DialogStyle.NO_STYLE
    ) : JobActionStatus()

    /**
     * Success and Failure map the same way, from the result's style key, title and content; both
     * message-only states use key "1" and pass no title, content or dialog style.
     */
    fun toMessageStyleInfo() = when (this) {
        is Success -> {
            MessageStyleInfo(
                key = data.message_style,
                title = data.message_data.title,
                content = data.message_data.content,
                dialogStyle = dialogStyle,
                message = data.message
            )
        }

        is Error -> MessageStyleInfo(
            key = "1",
            message = message
        )

        is Failure -> {
            MessageStyleInfo(
                key = data.message_style,
                title = data.message_data.title,
                content = data.message_data.content,
                dialogStyle = dialogStyle,
                message = data.message
            )
        }

        is ErrorNotLogin -> MessageStyleInfo(
            key = "1",
            message = message
        )
    }

}
