package app.register;

import app.menu.TalentHelper;
import app.talent.state.AccountPrefs;

import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity;

import refs.ActivityRef;

/**
 * Runs when the logout result arrives: clears the stored account, refreshes the step text and asks
 * for the main activity to reload.
 */
public final class LogoutObserver implements androidx.lifecycle.w_2 {
    private final RegisterSuccessActivity activity;

    public LogoutObserver(RegisterSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // 收到登出結果後的處理
    public void a(Object response) {
        Logout res = (Logout) response;
        int count = RegisterSuccessActivity.initialStep;
        // The account is cleared before the reload is sent, so the reloaded main activity finds it
        // empty.
        AccountPrefs.InstanceHolder.instance.clearAccount();
        RegisterSuccessActivity registerSuccessActivity = this.activity;
        registerSuccessActivity.updateStepText();
        TalentHelper.dispatchIntent("reloadMainActivity", ActivityRef.wrap(registerSuccessActivity));
    }
}
