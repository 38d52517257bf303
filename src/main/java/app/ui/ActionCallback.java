/*
 * Single-method callback that SnackbarActionListener runs when the custom snackbar button is
 * clicked.
 */
package app.ui;

public interface ActionCallback {

    void onActionClick();
}
