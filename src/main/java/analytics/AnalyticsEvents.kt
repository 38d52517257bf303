package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one analytics event carrying a single string parameter.
 */
fun logEvent(analytics: FirebaseAnalytics, event: String, key: String, value: String) {
    analytics.logEvent(event, Bundle().apply { putString(key, value) })
}
