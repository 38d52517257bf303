/*
 * Dialog button listener that dismisses the dialog on click; both classId branches do the same
 * thing.
 */
package account;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

	public final int classId;

	public DismissDialogListener(int classId) {
		this.classId = classId;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.classId) {
			case 0:
				dialogInterface.dismiss();
				break;
			default:
				dialogInterface.dismiss();
				break;
		}
	}
}
