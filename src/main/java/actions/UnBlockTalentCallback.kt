package actions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer
import app.state.UnBlockTalentState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's unblock result. A held unblock shows the server's message, reloads the chat and
 * tells the message and talent lists to reload; a refused or failed one shows its message.
 */
class UnBlockTalentCallback(val kind: Int, val target: Any) : Observer<UnBlockTalentState> {
    override fun onChanged(value: UnBlockTalentState) {
        val mActivity = target as MessagesActivity
        when (value) {
            is UnBlockTalentState.Success -> {
                // An empty server message produces no toast; the reload and broadcasts below still
                // run.
                if (value.data.message != "") {
                    mActivity.showToast(value.data.message)
                }
                mActivity.getMessageViewModel().getMessagesAuto(mActivity.talentIdArg, mActivity.jobId, mActivity.firstPage)
                mActivity.notifyMessageSearch()
                // Two reload broadcasts go out, so both talent lists refresh.
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("reloadTalentFragment"))
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("reloadApplyTalentFragment"))
            }
            is UnBlockTalentState.Failure -> mActivity.showToast(value.message)
            is UnBlockTalentState.Error -> mActivity.showToast(value.message)
        }
    }
}
