package app.state

import android.content.Context
import account.openWebUrl
import app.dialog.MessageDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * Outcomes of a talent quota prompt; UnlockDialog also knows how to show its own dialog.
 */
sealed class TalentQuotaEvent {
    object Confirmed : TalentQuotaEvent()
    object Cancelled : TalentQuotaEvent()
    object UnlockDialog : TalentQuotaEvent() {
        /**
         * Shows a non-cancelable style of unlock dialog whose button opens the plans page
         * (JobActionThunk action 1), using the title and content from messageData; a null context
         * shows nothing.
         */
        fun showUnlockDialog(context: Context?, messageData: MessageData) {
            if (context == null) return
            MessageDialog.Launcher.show3(
                context,
                DialogStyle.UnLockTalentQuotaRunOut,
                messageData.title,
                messageData.content,
                false,
                { openWebUrl(context, "https://www.jobs.example/24676-11324?token=", false) }
            )
        }
    }
}
