package app.lanbevik

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The import confirmation's positive button (ImportResultHandler): imports the written text into
 * the company's introduction.
 */
class ImportDialogListener(
    val analytics: FirebaseAnalytics?,
    val bottomSheet: LanbeVikBottomSheet,
    val params: Map<DurationUnit, String>
) : () -> Unit {
    override fun invoke() {
        bottomSheet.viewModel.onImport()
    }
}
