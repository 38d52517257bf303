package messaging

import android.app.Dialog
import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's loading mask: app/messages/actions/MessagesDialogHandler kind 0 (not in the build),
 * which shows or hides the mask dialog with the view model's maskLoading (the branch's
 * maskLoadingDialog is the chat's full-window, not cancelable progressDialog).
 */
class MaskLoadingCallback(val activity: MessagesActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val dialog: Dialog = activity.progressDialog ?: return
        if (value == true) dialog.show() else dialog.dismiss()
    }
}
