/*
 * Turns a JobPreview into user feedback by matching its kind string against MessageStyle values.
 * The preview is then handed to the toast callback, the matching alert handler, the snack-bar
 * handler or the popup handler. Builder holds the defaults: a toast backed by ActionHandler case
 * 0, an empty alert map and a popup that opens a SimpleDialog.
 */
package app.dialog.actions

import android.app.Activity
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.SimpleDialog
import preview.JobPreview

class MessageDispatcher(
  val toastCallback: (String) -> Unit,
  val alertDialogStyleActionMap: LinkedHashMap<DialogStyle, MessageHandler>,
  val snackBarHandler: SnackBarHandler?,
  val popupHandler: MessageHandler?,
) {

  /**
   * JobPreview.kind is compared against these strings. A kind matching none of them fails every
   * check in dispatch and does nothing.
   */
  enum class MessageStyle(val value: String) {
    NONE("0"),
    TOAST("1"),
    ALERT("2"),
    SNACK_BAR("3"),
    POPUP("4")
  }

  interface MessageHandler {
    fun handle(result: JobPreview)
  }

  fun dispatch(result: JobPreview) {
    if (result.kind == MessageStyle.NONE.value) return
    if (result.kind == MessageStyle.TOAST.value) {
      // An empty message falls back to fallbackMessage; if both are empty, the callback still
      // receives an empty string.
      val message = result.message.ifEmpty { result.fallbackMessage }
      toastCallback.invoke(message)
      return
    }
    if (result.kind == MessageStyle.ALERT.value) {
      // Map keys are unique, so at most one handler runs: the one whose style equals result.style.
      // None runs when that style has no entry.
      alertDialogStyleActionMap.forEach { (dialogStyle, handler) ->
        if (dialogStyle == result.style) {
          handler.handle(result)
        }
      }
      return
    }
    if (result.kind == MessageStyle.SNACK_BAR.value) {
      // A null handler turns snack-bar and popup kinds into no-ops.
      snackBarHandler?.action(result)
      return
    }
    if (result.kind == MessageStyle.POPUP.value) {
      popupHandler?.handle(result)
    }

  }

  internal class Builder(
    internal val activity: Activity
  ) {
    @Suppress("UNCHECKED_CAST")
    internal var toastCallback: (String) -> Unit = ActionHandler(0, this) as (String) -> Unit
    internal val alertActions = linkedMapOf<DialogStyle, MessageHandler>()
    internal var snackBarHandler: SnackBarHandler? = null
    internal val popupHandler: MessageHandler = object : MessageHandler {
      override fun handle(result: JobPreview) {
        SimpleDialog.show(
          activity,
          DialogStyle.OpenJobNoQuota,
          result.message
        )
      }
    }
  }

}
