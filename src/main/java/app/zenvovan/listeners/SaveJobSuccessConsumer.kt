/*
 * A callback whose behavior depends on type. Type 0 replies to a message, closes its popup and
 * returns Unit. Any other type passes the view model, id, exit action and API response to
 * JobViewModel.onSaveJobResponse and returns whatever that call returns.
 */
package app.zenvovan.listeners

import android.widget.PopupWindow
import api.ApiResponse
import app.messages.actions.MessageActions
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.job.JobViewModel

class SaveJobSuccessConsumer(
    val target: Any,
    val arg: Any,
    val extra: Any,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        return when (type) {
            0 -> {
                val message = (arg as MessagesData)
                (target as MessageActions).replyToMessage(message)
                (extra as PopupWindow).dismiss()
                Unit
            }

            else -> {
                val jobViewModel = target as JobViewModel
                val uniqueId = arg as String
                val exitAction = extra as JobActivity.ExitAction
                // The result must be an ApiResponse in this branch; type 0 never reads it, so it
                // may be null there.
                val it = result as ApiResponse
                JobViewModel.onSaveJobResponse(
                    jobViewModel,
                    uniqueId,
                    exitAction,
                    it
                )
            }
        }
    }
}
