package app.lanbevik

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the imported description as a fragment result and closes the bottom sheet.
 */
class ImportSuccessObserver(val bottomSheet: LanbeVikBottomSheet): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The "description" key and the request key must match what the receiving fragment reads.
        val bundle = bundleOf(Pair("description", value))
        bottomSheet.parentFragmentManager.setFragmentResult("ai_introduction_import_result", bundle)
        // The result is set before the sheet closes, so it is not lost when the sheet goes away.
        bottomSheet.dismiss()
    }
}
