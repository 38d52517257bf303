package callbacks

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's loading observer: toggles the chat's loading dialog with the view model's isLoading.
 */
class LoadingCallback(val kind: Int, val target: Any) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val dialog = (target as MessagesActivity).loadingDialog ?: return
        if (value) dialog.show() else dialog.dismiss()
    }
}
