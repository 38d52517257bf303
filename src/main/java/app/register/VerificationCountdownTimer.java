/*
 * Counts down 90 seconds in one-second ticks for the SMS resend control, showing the remaining
 * seconds and enabling resend again at the end.
 */
package app.register;

import android.os.CountDownTimer;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

import java.util.Arrays;

/** 90-second countdown shown on the verification screen */
public final class VerificationCountdownTimer extends CountDownTimer {
  private final VerificationActivity activity;

  public VerificationCountdownTimer(VerificationActivity activity) {
    // 90000 ms in total, with 1000 ms between ticks.
    super(90000L, 1000L);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // Visibility 8 is View.GONE, so the countdown label disappears; the resend button is then
    // enabled again and grayed.
    final int color_gray6       = R.color.color_gray6;
    ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).tvSendSmsCodeLabel.setVisibility(8);
    ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).tvSendSmsCode.setEnabled(true);
    ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).tvSendSmsCode.setTextColor(this.activity.getResources().getColor(color_gray6));
  }


  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division drops the remainder, so 45999 ms shows "(45s)".
    String remaining = String.format("(%ds)", Arrays.copyOf(new Object[]{millisUntilFinished / (long)1000}, 1));
    ((AccountRegisterEnterVerificationNumberActivityBinding)this.activity.getBinding()).tvSendSmsCodeLabel.setText(remaining);
  }
}
