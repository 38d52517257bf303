package app.lanbevik

/**
 * Collects import results from the view model and passes each one to [ImportSuccessObserver].
 */
suspend fun LanbeVikBottomSheet.ImportSuccessCollector() {
    // Suspends for as long as the flow keeps emitting; each value closes the sheet.
    LanbeVikBottomSheet.getViewModel(this).importSuccess.collect(ImportSuccessObserver(this))
}
