/*
 * Represents the outcomes of a job action and turns each one into the message style info a view
 * shows.
 */
package app.state

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult

sealed class JobActionState {
    data class JobActionSuccess(val data: JobActionResult, val dialogStyle: DialogStyle) : JobActionState()
    data class JobActionFailure(val data: JobActionResult, val dialogStyle: DialogStyle) : JobActionState()
    data class JobActionError(val message: String) : JobActionState()
    /**
     * Differs from JobActionError only by its type, since toViewData maps both the same way.
     */
    data class JobActionErrorNotLogin(val message: String) : JobActionState()

    /**
     * JobActionError and JobActionErrorNotLogin have only a message, so they use style "1" and omit title, content
     * and dialog style.
     */
    fun toViewData(): MessageStyleInfo {
        /**
         * Success and failure map the same way, taking style, title, content and message from the
         * result plus the dialog style. The when has no else branch, so a new subclass must add
         * its own branch.
         */
        return when (this) {
            is JobActionError ->         MessageStyleInfo("1", message = message)
            is JobActionErrorNotLogin -> MessageStyleInfo("1", message = message)
            is JobActionFailure ->       MessageStyleInfo(data.message_style, data.message_data.title, data.message_data.content, dialogStyle, data.message)
            is JobActionSuccess ->       MessageStyleInfo(data.message_style, data.message_data.title, data.message_data.content, dialogStyle, data.message)
        }
    }
}
