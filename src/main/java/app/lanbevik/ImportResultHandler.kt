/*
 * Turns an import check count into user feedback. A positive count builds a confirmation dialog
 * whose positive button runs an ImportDialogListener holding this handler's analytics, sheet and
 * params. Any other count shows the given message as a toast through the sheet's view model.
 */
package app.lanbevik

import android.content.Context
import app.dialog.DialogBuilder
import com.lanvavio.zenvovan.R
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Handles the import check result: a positive count asks for confirmation in a dialog,
 * otherwise the message is shown as an API toast.
 */
class ImportResultHandler(
    val context: Context?,
    val bottomSheet: LanbeVikBottomSheet,
    val message: String,
    val analytics: FirebaseAnalytics,
    val params: Map<DurationUnit, String>
) : (Int) -> Unit {
    /**
     * Only a count of 1 or more opens the dialog; 0 or any negative count takes the else branch
     * and shows the message instead.
     */
    override fun invoke(count: Int) {
        // When the context is null, neither the dialog nor the toast is shown.
        context?.let { ctx ->
            if (count > 0) {
                // The listener is built per call, so the confirm callback uses the same analytics,
                // sheet and params this handler was given.
                val listener = ImportDialogListener(analytics, bottomSheet, params)
                val dialog = DialogBuilder(ctx)
                dialog.title = ctx.getString(R.string.ai_intro_import_title)
                dialog.message = ctx.getString(R.string.ai_intro_import_message)
                val positiveText = ctx.getString(R.string.common_confirm)
                val positiveAction = listener
                dialog.positiveText = positiveText
                dialog.callback = positiveAction
                dialog.negativeText = ctx.getString(R.string.cancel)
                dialog.cancelable = true
                dialog.show()
            } else LanbeVikBottomSheet.getViewModel(bottomSheet).showAPIToast(message)
        }
    }
}
