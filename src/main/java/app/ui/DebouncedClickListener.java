/*
 * Click listener that drops repeat clicks within one second and otherwise logs in with the account
 * and password typed into the login form.
 */
package app.ui;

import android.view.View;

import app.zenvovan.callbacks.LoginClickListener;
import app.slack.model.LoginBo;
import app.ui.binding.FragmentLoginBinding;

import com.lanvavio.zenvovan.view.login.LoginFragment;
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long nowMillis = Calendar.getInstance().getTimeInMillis();

        // Ignore clicks that come within one second of the last handled one
        if ((nowMillis - lastClickTime) > 1000L) {
            // The gap must exceed 1000 ms. After a handled click at 5000, clicks at 5800 or 6000
            // are ignored and leave this time unchanged, while one at 6001 runs. The initial 0
            // lets the first click through.
            lastClickTime = nowMillis;
            // Because of this cast, the handler only works when the concrete subclass is
            // LoginClickListener; any other subclass throws ClassCastException here.
            LoginClickListener listener = (LoginClickListener) this;
            LoginFragment.Companion companion = LoginFragment.Companion;
            MemberViewModel viewModel = (MemberViewModel) listener.fragment.memberViewModelLazy.getValue();
            FragmentLoginBinding binding = listener.binding;

            LoginBo b = new LoginBo(String.valueOf(binding.accountInput.getText()), String.valueOf(binding.passwordInput.getText()), null, null, null, 32575);
            viewModel.login(b);
        }
    }
}
