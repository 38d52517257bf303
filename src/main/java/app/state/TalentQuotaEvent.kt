package app.state

import android.content.Context
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog.Companion.showCustomCheckDialog
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * Outcomes of a talent quota prompt; UnlockDialog also knows how to show its own dialog.
 */
sealed class TalentQuotaEvent {
    object Confirmed : TalentQuotaEvent()
    object Cancelled : TalentQuotaEvent()
    object UnlockDialog : TalentQuotaEvent() {
        /**
         * Shows a non-cancelable style of unlock dialog, using the title and content from
         * messageData; a null context shows nothing.
         */
        fun showUnlockDialog(context: Context?, messageData: MessageData) {
            context?.showCustomCheckDialog(
                DialogStyle.UnLockTalentQuotaRunOut,
                messageData.title,
                messageData.content,
                false
            )
        }
    }
}
