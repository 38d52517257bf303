/*
 * Closes the dialog when its cancel button is tapped, after turning off clicks on the dialog's
 * root view for half a second.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.EmptyStateBinding

/**
 * 取消點擊監聽器
 */
class CancelClickListener(
    private val binding: EmptyStateBinding,
    private val builder: DialogBuilder,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.root.apply {
            isClickable = false
            postDelayed({ isClickable = true }, 500L)
        }
        dialog.dismiss()
    }

}
