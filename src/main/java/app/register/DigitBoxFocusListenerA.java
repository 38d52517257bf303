/*
 * Colors the first verification code divider by focus: text_filter_off while its box has focus and
 * sms_code_line once focus leaves.
 */
package app.register;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

public final class DigitBoxFocusListenerA implements View.OnFocusChangeListener {
    private final VerificationActivity activity;

    public DigitBoxFocusListenerA(VerificationActivity activity) {
    super();
    this.activity = activity;
}


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Each of the four divider listeners touches only its own divider, so each instance must
        // be set on the matching box.
        if(hasFocus){
            // ContextCompat resolves the color through the activity, so the activity's theme and
            // configuration apply.
            int color = ContextCompat.getColor(activity, R.color.text_filter_off);
            ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider1.setBackgroundColor(color);
            return;
        } else {
            int color = ContextCompat.getColor(activity, R.color.sms_code_line);
            ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider1.setBackgroundColor(color);
            return;
        }

    }
}
