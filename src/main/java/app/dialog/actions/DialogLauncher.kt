/*
 * Builds a handler that shows a message dialog on the host activity for one dialog style.
 * Depending on the style, it changes the OK action or turns off the exit-request flag before the
 * handler captures them. The returned pair keys the handler by its style. Each JobPreview the
 * handler receives supplies the dialog's style, title and content, while the flag and both actions
 * stay as they were when the handler was built.
 */
package app.dialog.actions

import androidx.fragment.app.FragmentActivity
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.job.JobPreview

/**
 * Pairs a [DialogStyle] with the handler that shows its dialog on [host].
 */
class DialogLauncher(val host: FragmentActivity) {

    /**
     * The suppression covers the two callbacks cast to () -> Unit. Both are built with kind 0, and
     * those branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    fun createDialog(
        dialogStyle: DialogStyle,
        dialogOk: () -> Unit = {},
        dialogCancel: () -> Unit = {},
        needUserExitRequest: Boolean = true // 預設 true
    ): Pair<DialogStyle, MessageHandler> {
        // These are vars so the when below can override them per style. The handler object
        // captures their final values.
        var useDialogInit: Boolean = needUserExitRequest
        var dialogOkAction = dialogOk
        var dialogCancelAction = dialogCancel

        when (dialogStyle) {

            DialogStyle.NOT_VIP -> {
                // For NOT_VIP, any OK action the caller passed is dropped in favour of the kind-0
                // branch of MultiActionCallback, which starts a VIEW intent from this launcher's
                // host.
                dialogOkAction = MultiActionCallback(0, this) as () -> Unit
            }

            // This style and the next two force the exit-request flag to false whatever
            // needUserExitRequest was.
            DialogStyle.CannotPostJob -> {
                useDialogInit = false
            }

            DialogStyle.WarringJob -> {
                useDialogInit = false
            }

            DialogStyle.PauseFailByDaysRunOut -> {
                useDialogInit = false
            }

            DialogStyle.PauseProcessByCustomService -> {
                // Here OK is replaced by the kind-0 branch of PauseActionCallback, which opens the
                // browser through BrowserLauncher on the host.
                dialogOkAction = PauseActionCallback(0, this) as () -> Unit
            }

            else -> {
            }
        }

        // Declare messageHandler as a MessageHandler object
        val messageHandler = object : MessageHandler {
            override fun handle(it: JobPreview) {
                MessageDialog.Launcher.show3(
                    host,
                    it.style,
                    it.title,
                    it.content,
                    useDialogInit,
                    dialogOkAction,
                    dialogCancelAction
                )
            }
        }

        return Pair(dialogStyle, messageHandler)
    }
}
