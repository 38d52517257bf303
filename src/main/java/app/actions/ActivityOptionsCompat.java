/*
 * Sets the API 34 background-activity-start mode on ActivityOptions and returns the same object,
 * so callers can chain toBundle.
 */
package app.actions;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat {
    // 1 = MODE_BACKGROUND_ACTIVITY_START_ALLOWED
    public static ActivityOptions allowBackgroundActivityStarts(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
