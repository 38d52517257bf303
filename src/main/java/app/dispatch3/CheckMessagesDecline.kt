package app.dispatch3

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

/**
 * Posted by the chat's load result after a loaded conversation (MessagesCallbackHandler kind 0):
 * clears the loading mask.
 */
class CheckMessagesDecline(private val caseId: Int, private val target: Any?) : Runnable {
    override fun run() {
        (target as MessagesViewModel).maskLoading.value = false
    }
}
