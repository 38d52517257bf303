package actions

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.sealed.BlockTalentStatus
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's block result. A held block reloads the chat, greys its interview icon (ivZalmeLin)
 * at once and tells the message and talent lists to reload; a refused block shows nothing.
 */
class BlockTalentCallback(val kind: Int, val target: Any) : Observer<BlockTalentStatus?> {
    override fun onChanged(value: BlockTalentStatus?) {
        if (value is BlockTalentStatus.Success) {
            val activity = target as MessagesActivity
            activity.getMessageViewModel().getMessagesAuto(activity.talentIdArg, activity.jobId, activity.firstPage)
            activity.binding.ivZalmeLin.setImageResource(R.drawable.icon_message_zalme_lin_disabled)
            activity.binding.ivZalmeLin.visibility = View.VISIBLE
            activity.notifyMessageSearch()
            // Other screens are told to reload through local broadcasts after this screen's own
            // refresh.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("reloadTalentFragment"))
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("reloadApplyTalentFragment"))
        }
    }
}
