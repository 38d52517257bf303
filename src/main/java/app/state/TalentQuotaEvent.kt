package app.state

import android.content.Context
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.jobs.ui.JobActionThunk
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * Outcomes of a talent quota prompt; UnlockDialog also knows how to show its own dialog.
 */
sealed class TalentQuotaEvent {
    object Confirmed : TalentQuotaEvent()
    object Cancelled : TalentQuotaEvent()
    object UnlockDialog : TalentQuotaEvent() {
        /**
         * Shows a non-cancelable style of unlock dialog whose button runs JobActionThunk with
         * action 1, using the title and content from messageData.
         */
        fun showUnlockDialog(context: Context?, messageData: MessageData) {
            MessageDialog.Launcher.show(
                context,
                DialogStyle.UnLockTalentQuotaRunOut,
                messageData.title,
                messageData.content,
                false,
                JobActionThunk(action = 1, context = context)
            )
        }
    }
}
