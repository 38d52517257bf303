package account;

import android.content.DialogInterface;

import com.lanvavio.zenvovan.view.account.SystemSettingActivity;
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel;

import kotlin.Lazy;
import app.slack.model.LogoutBo;
import request.RequestBuilder;

/**
 * Dismisses first, then posts a logout request built from LogoutBo(0). The view model is resolved
 * lazily from the activity.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

	public final SystemSettingActivity $activity;

	public LogoutConfirmListener(SystemSettingActivity systemSettingActivity) {
		this.$activity = systemSettingActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int defaultFlag = SystemSettingActivity.DEFAULT_FLAG;
		dialogInterface.dismiss();
		((SystemSettingViewModel) ((Lazy) this.$activity.viewModel).getValue()).postLogout(new RequestBuilder().build(new LogoutBo(0)));
	}
}
