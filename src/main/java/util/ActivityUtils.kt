package util

import android.app.Activity
import com.lanvavio.zenvovan.R

/**
 * Closing a screen from its own back handling (DeleteAccountActivity, WebActivity).
 */
object ActivityUtils {

    /** Finishes [activity]. */
    @JvmStatic
    fun close(activity: Activity) {
        activity.finish()
    }

    /** Finishes [activity], sliding it out downwards. */
    @JvmStatic
    fun finishWithAnimation(activity: Activity) {
        activity.finish()
        activity.overridePendingTransition(R.anim.nothing, R.anim.slide_out_to_bottom)
    }
}
