/*
 * Watches text for the second verification code box, keeping one digit there and then passing
 * focus to the third box.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

public final class CodeSecondDigitWatcher implements TextWatcher {
  private final VerificationActivity activity;

  public CodeSecondDigitWatcher(VerificationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s!=null) {
      // When a new character joins an existing one, only the character at start is kept: "48" with
      // start 1 becomes "8".
      if (s.length() > 1) {
        String digit = String.valueOf(s.charAt(start));
        ((AccountRegisterEnterVerificationNumberActivityBinding) this.activity.getBinding()).etSmsCode2.setText(digit);
        return;
      }

      // A single character moves focus to box three; a box left empty after deletion keeps focus.
      if (s.length() > 0) {
        ((AccountRegisterEnterVerificationNumberActivityBinding) this.activity.getBinding()).etSmsCode3.requestFocus();
      }

      return;

    }
  }
}
