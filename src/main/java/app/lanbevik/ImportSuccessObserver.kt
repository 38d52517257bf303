package app.lanbevik

import app.fragment.FragmentResults
import app.util.BundleFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the imported description as a fragment result and closes the bottom sheet.
 */
class ImportSuccessObserver(val bottomSheet: LanbeVikBottomSheet): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The "description" key and the request key must match what the receiving fragment reads.
        val bundle = BundleFactory.of(Pair("description", value))
        FragmentResults.setResult(bundle, bottomSheet, "ai_introduction_import_result")
        // The result is set before the sheet closes, so it is not lost when the sheet goes away.
        bottomSheet.r()
    }
}
