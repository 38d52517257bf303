/*
 * Fires a RemoteAction's PendingIntent when its menu item is clicked, with ActivityOptions that
 * permit background activity starts on API 34 and later.
 */
package app.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            PendingIntent pendingIntent = action.getActionIntent();
            // From API 34 the sender must opt in before the PendingIntent may start an activity
            // from the background, hence the options bundle.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    pendingIntent.send(ActivityOptionsCompat.allowBackgroundActivityStarts(options).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // On this path a cancelled intent is only logged, and the click still reports
                    // true.
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            } else {
                // Below API 34 a CanceledException is not caught here; the outer catch rethrows it
                // unchecked.
                pendingIntent.send();
            }

            return true;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
