/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package account;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int which) {
		AccountFragment.Companion companion = AccountFragment.Companion;
		dialogInterface.dismiss();
	}
}
