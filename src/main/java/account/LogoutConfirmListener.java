/*
 * Confirms logout from SystemSettingActivity. On click it dismisses the dialog, builds a logout
 * body from a new LogoutBo through a new MemberRepository, and posts it via the activity's view
 * model.
 */
package account;

import android.content.DialogInterface;

import com.lanvavio.zenvovan.view.account.SystemSettingActivity;

import com.lanvavio.zenvovan.dto.request.LogoutBo;
import com.lanvavio.zenvovan.source.repository.MemberRepository;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

	public final SystemSettingActivity activity;

	public LogoutConfirmListener(SystemSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		this.activity.getViewModel().postLogout(new MemberRepository().buildLogoutBody(new LogoutBo()));
	}
}
