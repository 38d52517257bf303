/*
 * Observes the logout result on the registration success screen. On any emission it clears the
 * stored account, refreshes the step text and broadcasts a reload request inside the app.
 */
package app.register;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.talent.state.AccountPrefs;

import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity;

public final class LogoutObserver implements androidx.lifecycle.Observer<Logout> {
    private final RegisterSuccessActivity activity;

    public LogoutObserver(RegisterSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // 收到登出結果後的處理
    public void onChanged(Logout res) {
        int count = RegisterSuccessActivity.initialStep;
        // The account is cleared before the broadcast, so receivers that reload the main screen
        // find it already gone; the response itself is not read.
        AccountPrefs.Companion.getInstance().clearAccount();
        RegisterSuccessActivity registerSuccessActivity = this.activity;
        registerSuccessActivity.updateStepText();
        LocalBroadcastManager.getInstance(registerSuccessActivity).sendBroadcast(new Intent("reloadMainActivity"));
    }
}
