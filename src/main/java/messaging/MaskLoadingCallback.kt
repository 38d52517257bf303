package messaging

import android.app.Dialog
import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's loading mask: shows or hides the mask dialog (the chat's full-window, not cancelable
 * progressDialog) with the view model's maskLoading.
 */
class MaskLoadingCallback(val activity: MessagesActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val dialog: Dialog = activity.progressDialog ?: return
        if (value == true) dialog.show() else dialog.dismiss()
    }
}
