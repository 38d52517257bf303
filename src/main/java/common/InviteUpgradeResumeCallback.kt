package common

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The invite-to-upgrade-resume result. A sent invitation tells the message lists; message style
 * "1" shows the server's text as the chat's centred toast.
 */
class InviteUpgradeResumeCallback(val kind: Int, val target: Any) : Observer<InviteUpgradResumeResult> {
    override fun onChanged(value: InviteUpgradResumeResult) {
        val activity = target as MessagesActivity
        if (value.success) {
            activity.notifyMessageSearch()
        }
        if (value.messageStyle == "1") {
            activity.showToast(value.messageData.content)
        }
    }
}
