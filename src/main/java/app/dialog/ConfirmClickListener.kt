/*
 * Handles the confirm tap: it blocks clicks on the root view for 500 ms, runs the builder's
 * callback, then closes the dialog.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.EmptyStateBinding

class ConfirmClickListener(
    private val binding: EmptyStateBinding,
    private val builder: DialogBuilder,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.root.apply {
            isClickable = false
            postDelayed({ isClickable = true }, 500L)
        }
        // The callback is read from the builder at tap time; if it is null, the dialog only
        // closes.
        builder.callback?.invoke()
        dialog.dismiss()
    }
}
