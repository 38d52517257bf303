package common

import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** The decline dialog's confirm: declines the talent's application to the chat's job. */
class DeclineConfirmAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val messagesActivity = target as MessagesActivity
        messagesActivity.getMessageViewModel().declineApply(messagesActivity.talentIdArg, messagesActivity.jobId)
    }
}
