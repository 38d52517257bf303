package app.dialog

import android.view.View
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle

/**
 * MessageDialog's second button (titleView): the MessageDialog branch of account.ViewClickHandler.
 */
class MessageDialogSecondClick(private val owner: MessageDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The confirm callback runs before the dialog is dismissed.
        owner.callbacks?.onConfirm()
        owner.dialog.dismiss()
    }
}

/**
 * MessageDialog's confirm button (subtitleView): the MessageDialog branch of
 * app.callbacks2.ClickActionLambda (kind 10).
 */
class MessageDialogConfirmClick(private val owner: MessageDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        val action = owner.callbacks
        // Only the two folder-name styles read input; every other style treats the click as
        // cancel.
        if (owner.style == DialogStyle.RENAME_COLLECT_FOLDER
            || owner.style == DialogStyle.CREATE_COLLECT_FOLDER
        ) {
            // An empty name shows a toast and leaves the dialog open, since the return skips
            // dismiss.
            if (owner.binding.editText.text.toString() == "") {
                owner.showToast("請輸入收藏夾名稱")
                return
            }
            action?.onSelect(owner.binding.editText.text.toString())
        } else {
            action?.onCancel()
        }
        // The dialog is dismissed after the callback runs in both cases.
        owner.dialog.dismiss()
    }
}

/**
 * Wraps the two lambdas of MessageDialog.Launcher. The confirm button (subtitleView) reports
 * onCancel and the second button (titleView) reports onConfirm, so dialogOk runs on the confirm
 * button and dialogCancel on the second one.
 */
class DialogSelectionListener(
    private val dialogOk: () -> Unit,
    private val dialogCancel: () -> Unit,
) : SelectionListener {
    override fun onConfirm() = dialogCancel()

    override fun onCancel() = dialogOk()

    override fun onSelect(extra: String) {}
}
