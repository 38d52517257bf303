/*
 * Opens a TextClassification's intent when its menu item is clicked. It wraps the intent in an
 * immutable activity PendingIntent and sends it with background-start permission on API 34 and
 * later.
 */
package app.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationClickListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            String text = classification.getText();
            // The request code is the text's hash, or 0 for null text. The same text therefore
            // maps to the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
            int requestCode = text != null ? text.hashCode() : 0;

            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, requestCode, classification.getIntent(), 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    pendingIntent.send(ActivityOptionsCompat.allowBackgroundActivityStarts(options).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // On API 34 and later a cancelled intent is only logged, and the click still
                    // returns true.
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            } else {
                // Below API 34 a CanceledException reaches the outer catch and is rethrown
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
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
