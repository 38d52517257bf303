/*
 * Colors the second verification code divider by focus: text_filter_off while focused and
 * sms_code_line after focus leaves.
 */
package app.register;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

public final class DigitBoxFocusListenerB implements View.OnFocusChangeListener {
  private final VerificationActivity activity;

  public DigitBoxFocusListenerB(VerificationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Both branches set a color, so each focus change overwrites whatever the divider showed
    // before.
    if(hasFocus){
      // The color is resolved through the activity on every focus change rather than cached.
      int color = ContextCompat.getColor(activity, R.color.text_filter_off);
      ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider2.setBackgroundColor(color);
      return;
    } else {
      int color = ContextCompat.getColor(activity, R.color.sms_code_line);
      ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider2.setBackgroundColor(color);
      return;
    }

  }
}
