/*
 * Dialog button listener that closes the dialog for any button, ignoring which one was pressed.
 */
package app.messages.actions;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialoginterface, int addonInt) {
        dialoginterface.dismiss();
    }
}
