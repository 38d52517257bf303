package account;

import android.content.DialogInterface;

import com.lanvavio.zenvovan.view.account.SystemSettingActivity;

/**
 * Both ids simply dismiss the dialog. The flag read has no effect on the outcome.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

	public final int classId;

	public DismissDialogListener(int i) {
		this.classId = i;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.classId) {
			case 0:
				int defaultFlag = SystemSettingActivity.DEFAULT_FLAG;
				dialogInterface.dismiss();
				break;
			default:
				dialogInterface.dismiss();
				break;
		}
	}
}
