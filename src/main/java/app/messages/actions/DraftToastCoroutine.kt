/*
 * Shows the view model's pending toast text as a custom toast and then clears that text, so each
 * piece of text is handled once.
 */
package app.messages.actions

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import databinding.LayoutToastBinding
import toast.CustomToast
import util.ToastViews
import view.ViewHelpers

/**
 * Shows and resets a Toast if there is pending toast content.
 */
internal fun EditDraftBottomSheet.showDraftToast() {
    val toastContent = viewModel
    if (toastContent.toastContent.length > 0) {
        val context: Context? = activity
        if (context != null) {
            val text = viewModel.toastContent
            val toast = CustomToast.current
            // Cancels the toast stored by the previous call before the new toast replaces it in
            // the shared holder.
            if (toast != null) {
                toast.cancel()
            }
            val appContext = context.applicationContext
            val newToast = Toast(appContext)
            CustomToast.current = newToast

            // Inflate the custom toast layout and show it centered
            val binding = LayoutToastBinding.inflate(LayoutInflater.from(appContext))
            val layout = ToastViews.bindMessage(binding.message, text, newToast)
            val linearBinding = binding.container as LinearLayout
            ViewHelpers.attachToast(linearBinding, layout, newToast, linearBinding, 0)

            newToast.setGravity(17, 0, 0)
            newToast.show()
        }
        // This runs even when the activity is null, so text that could not be shown is dropped
        // rather than kept for a later call.
        viewModel.toastContent = ""
    }
}
