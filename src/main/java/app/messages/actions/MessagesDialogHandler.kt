/*
 * Kind 0 passes a nullable Boolean and the activity's mask dialog to ToastPresenter.setLoading;
 * any other kind scrolls to the first selected position.
 */
package app.messages.actions

import app.dialog.ToastPresenter
import com.lanvavio.zenvovan.view.messages.MessagesActivity

class MessagesDialogHandler(val activity: MessagesActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> ToastPresenter.setLoading(p1 as Boolean?, activity.maskLoadingDialog)

            else -> {
                // An empty selection yields null, and then nothing happens.
                val firstOrNull = activity.selectedPositions.firstOrNull() as Int?
                if (firstOrNull != null) {
                    activity.scrollToMessage(firstOrNull.toInt())
                }
            }
        }
        return Unit
    }
}
