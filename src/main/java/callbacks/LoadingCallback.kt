package callbacks

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's loading observer: app/zenvovan/lambdas/ResultDispatcher2 kind 2 (not in the build),
 * which toggles the chat's loading dialog with the view model's isLoading.
 */
class LoadingCallback(val kind: Int, val target: Any) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val dialog = (target as MessagesActivity).loadingDialog ?: return
        if (value) dialog.show() else dialog.dismiss()
    }
}
