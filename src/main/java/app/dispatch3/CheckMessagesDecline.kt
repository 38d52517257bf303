package app.dispatch3

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

/**
 * Posted by the chat's load result after a loaded conversation: app/dispatch3/PageLoadRunnable's
 * MessagesViewModel branch (every caseId but 0; not in the build), which clears the loading mask.
 */
class CheckMessagesDecline(private val caseId: Int, private val target: Any?) : Runnable {
    override fun run() {
        (target as MessagesViewModel).maskLoading.value = false
    }
}
