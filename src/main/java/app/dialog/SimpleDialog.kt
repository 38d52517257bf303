/*
 * Shows a one-button message dialog through the Context.show extension. The constructor keeps only
 * `config` as a property. The extension then fills in the lateinit `dialog` and `binding`, sets
 * the message and button text for the chosen DialogStyle, and shows the dialog. If no callback is
 * given, NoOpCallback is used.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.binding.DialogBinding
import app.view.setOnDebouncedClickListener

class SimpleDialog(
    context: Context,
    val config: DialogConfig,
    dialogStyle: DialogStyle,
    content: String
) {

    lateinit var dialog: Dialog

    lateinit var binding: DialogBinding

    companion object {

        fun Context.show(
            dialogStyle: DialogStyle,
            content: String = "",
            callback: DialogCallback = NoOpCallback
        ) {

            val dialog = SimpleDialog(this, DialogConfig(callback = callback), dialogStyle, content)

            // Both lateinit properties must be assigned here, because the next line reads them.
            dialog.dialog = Dialog(this, R.style.Theme_Dialog)
            dialog.binding = DialogBinding.inflate(LayoutInflater.from(this))

            dialog.dialog.setContentView(dialog.binding.root)

            // Only these three styles set the message and button text; any other style keeps
            // whatever text the layout already has.
            when (dialogStyle) {
                DialogStyle.SOME_PERMISSION -> {
                    dialog.binding.message.text =
                        "\u76ee\u524d\u5c1a\u7121\u5fb5\u624d\u65b9\u6848\n\u8acb\u5148\u5347\u7d1a\u65b9\u6848\uff0c\u624d\u80fd\u520a\u767b\u8077\u7f3a\u5537!"
                    dialog.binding.button.text = "\u524d\u5f80"
                }

                DialogStyle.NO_QUOTA -> {
                    dialog.binding.message.text =
                        "\u60a8\u7684\u65b9\u6848\u520a\u767b\u984d\u5ea6\u5df2\u7528\u5b8c\u3002\n\u5982\u9700\u5347\u7d1a\u8acb\u806f\u7e6b\u5ba2\u670d"
                    dialog.binding.button.text = "\u6211\u77e5\u9053\u4e86"
                }

                // This style shows the caller's content, so the default "" leaves the message
                // empty.
                DialogStyle.OpenJobNoQuota -> {
                    dialog.binding.message.text = content
                    dialog.binding.button.text = "\u6211\u77e5\u9053\u4e86"
                }

                else -> Unit
            }

            dialog.dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
            dialog.dialog.setCancelable(true)
            dialog.dialog.setCanceledOnTouchOutside(true)

            // For every style the single button calls onNgativeCallback and then dismisses
            // the dialog.
            dialog.binding.button.setOnDebouncedClickListener {
                dialog.config.callback.onNgativeCallback()
                dialog.dialog.dismiss()
            }

            // show() is called last, after the click listener is set.
            dialog.dialog.show()
        }
    }
}
