package util

import android.app.Activity

/**
 * Closing a screen from its own back handling (DeleteAccountActivity).
 */
object ActivityUtils {

    /** Finishes [activity]. */
    @JvmStatic
    fun close(activity: Activity) {
        activity.finish()
    }
}
