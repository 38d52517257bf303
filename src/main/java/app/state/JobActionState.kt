package app.state

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.preview.JobPreview
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult

sealed class JobActionState {
    data class Success(val data: JobActionResult, val dialogStyle: DialogStyle) : JobActionState()
    data class Failure(val data: JobActionResult, val dialogStyle: DialogStyle) : JobActionState()
    data class Error(val message: String) : JobActionState()
    data class ErrorNotLogin(val message: String) : JobActionState()

    /**
     * Error and ErrorNotLogin have only a message, so they use style "1" and omit title, content
     * and dialog style.
     */
    fun toViewData(): JobPreview {
        return when (this) {
            is Error ->         JobPreview("1", message = message)
            is ErrorNotLogin -> JobPreview("1", message = message)
            is Failure ->       JobPreview(data.message_style, data.message_data.title, data.message_data.content, dialogStyle, data.message)
            is Success ->       JobPreview(data.message_style, data.message_data.title, data.message_data.content, dialogStyle, data.message)
        }
    }
}
