package app.register;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

/**
 * Colors the fourth verification code divider by focus: text_filter_off while focused and
 * sms_code_line after focus leaves.
 */
public final class DigitBoxFocusListenerD implements View.OnFocusChangeListener {
  private final VerificationActivity activity;

  public DigitBoxFocusListenerD(VerificationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Gaining focus highlights this divider and losing it restores the plain line, so only the
    // focused box's divider stands out.
    if(hasFocus){
      int color = ContextCompat.getColor(activity, R.color.text_filter_off);
      ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider4.setBackgroundColor(color);
      return;
    } else {
      int color = ContextCompat.getColor(activity, R.color.sms_code_line);
      ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).ivSmsCodeDivider4.setBackgroundColor(color);
      return;
    }

  }
}
