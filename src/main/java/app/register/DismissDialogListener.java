/*
 * Click listener that dismisses the dialog for any button, because the which argument is ignored.
 */
package app.register;

import android.content.DialogInterface;

/** Dismisses the dialog on click */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
