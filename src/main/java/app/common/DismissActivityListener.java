/*
 * Dialog click handler that dismisses the dialog and then passes the stored activity to
 * NetworkUtils.closeActivity. It does this whichever button was pressed.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;

public final class DismissActivityListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public DismissActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        NetworkUtils.closeActivity(this.activity);
    }
}
