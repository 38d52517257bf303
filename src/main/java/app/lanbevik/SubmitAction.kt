/*
 * Handles Confirm on the sheet. It checks the quota, logs the click and passes productId,
 * companyId and a combined duration string to the view model.
 */
package app.lanbevik

import androidx.compose.runtime.State
import analytics.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

class SubmitAction(
    private val fragment: LanbeVikBottomSheet,
    private val errorMessage: String,
    private val analytics: FirebaseAnalytics,
    private val productId: String,
    private val companyId: String,
    private val optionLabels: Map<DurationUnit, String>,
    private val uiState: State<LanbeVikState>,
) : Function0<Unit> {
    override fun invoke() {
        // A quota of zero or below shows errorMessage as a toast and returns before any analytics
        // event or submit.
        if (uiState.value.remainingQuota <= 0) {
            fragment.viewModel.showAPIToast(errorMessage)
            return
        }
        AnalyticsTracker.logEvent(analytics, "click_enter", "screen", "company_about_AI_step1")
        // The text "3" and a unit labelled "months" give "3,months". A unit missing from
        // optionLabels gives "3,".
        val duration =
            "${uiState.value.durationValue.text},${optionLabels[uiState.value.durationUnit] ?: ""}"
        fragment.viewModel.onSubmit(productId, companyId, duration)
    }

}
