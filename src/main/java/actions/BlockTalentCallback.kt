package actions

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.sealed.BlockTalentStatus
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's block result: app/callbacks/DispatchingFunction kind 4 (not in the build). A held
 * block reloads the chat, greys its interview icon at once (the branch's ivStatus, a name the
 * chat's binding lacks, given the disabled interview icon: ivZalmeLin) and tells the message and
 * talent lists to reload; a refused block shows nothing.
 */
class BlockTalentCallback(val kind: Int, val target: Any) : Observer<BlockTalentStatus?> {
    override fun onChanged(value: BlockTalentStatus?) {
        if (value is BlockTalentStatus.Success) {
            val a = target as MessagesActivity
            a.getMessageViewModel().getMessagesAuto(a.talentIdArg, a.jobId, a.firstPage)
            a.binding.ivZalmeLin.setImageResource(2131165642)
            a.binding.ivZalmeLin.visibility = View.VISIBLE
            a.notifyMessageSearch()
            // Other screens are told to reload through local broadcasts after this screen's own
            // refresh.
            LocalBroadcastManager.getInstance(a).sendBroadcast(Intent("reloadTalentFragment"))
            LocalBroadcastManager.getInstance(a).sendBroadcast(Intent("reloadApplyTalentFragment"))
        }
    }
}
