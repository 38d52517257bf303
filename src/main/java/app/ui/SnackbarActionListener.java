/*
 * Click handler for a snackbar's custom button. It runs the caller's ActionCallback first, then
 * asks the snackbar to dismiss itself.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final ActionCallback callback;
    public final Snackbar snackbar;

    public SnackbarActionListener(ActionCallback callback, Snackbar snackbar) {
        this.callback = callback;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        callback.onActionClick();
        snackbar.dispatchDismiss(3);
    }
}
