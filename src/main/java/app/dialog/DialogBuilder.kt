/*
 * Builds a confirm/cancel dialog from the empty_state layout: callers set the public fields, then
 * call create() or show(). create() inflates the layout, makes the AlertDialog, and then fills
 * each text view and button, hiding any whose field is null. The button listeners keep references
 * to this builder and to the dialog, so the confirm callback is read when the button is tapped,
 * not when the dialog is built.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui.binding.EmptyStateBinding
import app.util.dpToPx
import com.lanvavio.zenvovan.R

/**
 * 通用確認/取消對話框構造器（ViewBinding 版本）
 */
class DialogBuilder(context: Context) {

    /**
     * One builder is kept for the object's whole life, so every create() call reuses it with the
     * latest view and cancelable flag.
     */
    private val builderCompat: AlertDialog.Builder = AlertDialog.Builder(context)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var callback: (() -> Unit)? = null
    var cancelable = true

    fun create(): AlertDialog {
        val alertDialog: AlertDialog

        // 先 inflate 到 View，再交給 ViewBinding
        val root = inflater.inflate(R.layout.empty_state, null, false)

        val binding = EmptyStateBinding.bind(root)

        builderCompat.apply {
            setView(root)
            setCancelable(cancelable)
        }

        // The dialog must exist before the buttons are wired, because both click listeners take it
        // so they can dismiss it.
        alertDialog = builderCompat.create()

        with(binding) {
            // Example: title = null hides the title view, while title = "X" shows it with that
            // text. The message and both buttons follow the same rule.
            if (title == null) {
                emptyTitle.visibility = View.GONE
            } else {
                emptyTitle.visibility = View.VISIBLE
                emptyTitle.text = title
            }

            if (message == null) {
                emptyMessage.visibility = View.GONE
            } else {
                emptyMessage.visibility = View.VISIBLE
                emptyMessage.text = message
            }

            if (positiveText == null) {
                actionConfirm.visibility = View.GONE
            } else {
                actionConfirm.visibility = View.VISIBLE
                actionConfirm.text = positiveText
                actionConfirm.setOnClickListener(
                    ConfirmClickListener(
                        binding = binding,
                        builder = this@DialogBuilder,
                        dialog = alertDialog
                    )
                )
            }

            if (negativeText == null) {
                actionCancel.visibility = View.GONE
            } else {
                actionCancel.visibility = View.VISIBLE
                actionCancel.text = negativeText
                actionCancel.setOnClickListener(
                    CancelClickListener(
                        binding = binding,
                        builder = this@DialogBuilder,
                        dialog = alertDialog
                    )
                )
            }

            // Skipped if the dialog has no window; the transparent background lets the layout's
            // own background show instead of the default frame.
            alertDialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Pads the window 40 (through dpToPx) on the left and right, so the MATCH_PARENT
                // width still leaves a gap at each side.
                decorView.setPadding(40.dpToPx(), 0, 40.dpToPx(), 0)
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        } // with(binding)

        return alertDialog
    }

    /**
     * Builds a new dialog and shows it at once; the dialog itself is not returned.
     */
    fun show() {
        create().show()
    }
}
