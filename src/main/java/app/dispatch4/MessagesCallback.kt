package app.dispatch4

import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's send action, run by [MessagesActivity.handleContactTalentType] once the contact type
 * allows it: it sends the input's text; an empty input sends nothing.
 */
class MessagesCallback(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val activity = target as MessagesActivity
        val text = activity.binding.etMessage.text.toString()
        if (text.isEmpty()) return
        activity.getMessageViewModel().isLoading.value = true
        activity.getMessageViewModel().sendMessage(activity.talentIdArg, activity.jobId, text)
        activity.binding.etMessage.setText("")
    }
}
