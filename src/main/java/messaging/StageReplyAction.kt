package messaging

import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The reply action of the locked input's stages "2" to "5" (blocked talent, closed job, deleted
 * job, deleted resume): a tap tells why the talent cannot be contacted.
 */
class StageReplyAction(val activity: MessagesActivity, val processStage: String) : () -> Unit {
    override fun invoke() {
        activity.showToast(activity.errorMessageFor(processStage))
    }
}
