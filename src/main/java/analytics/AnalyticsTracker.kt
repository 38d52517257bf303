package analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends one Firebase Analytics event carrying a single parameter (for example
 * event "click_edit" with "screen" = "job").
 */
object AnalyticsTracker {

    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics?, event: String, paramKey: String, paramValue: String) {
        analytics?.logEvent(event, bundleOf(paramKey to paramValue))
    }

    @JvmStatic
    fun track(analytics: FirebaseAnalytics?, event: String, paramKey: String, paramValue: String) =
        logEvent(analytics, event, paramKey, paramValue)

    @JvmStatic
    fun trackEvent(analytics: FirebaseAnalytics?, event: String, paramKey: String, paramValue: String) =
        logEvent(analytics, event, paramKey, paramValue)
}
