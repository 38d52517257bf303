/*
 * Watches text for the first verification code box, keeping a single digit there and moving focus
 * on to the second box.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding;

import com.lanvavio.zenvovan.view.register.VerificationActivity;

public final class CodeFirstDigitWatcher implements TextWatcher {
  private final VerificationActivity activity;

  public CodeFirstDigitWatcher(VerificationActivity activity) {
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
      // A second character typed into a filled box is kept alone: with "3" present and "7" typed,
      // s is "37", start is 1 and the text becomes "7".
      if (s.length() > 1) {
        String digit = String.valueOf(s.charAt(start));
        ((AccountRegisterEnterVerificationNumberActivityBinding) this.activity.getBinding()).etSmsCode1.setText(digit);
        return;
      }

      // One character means the box is filled, so focus moves on; deleting down to empty leaves
      // focus where it is.
      if (s.length() > 0) {
        ((AccountRegisterEnterVerificationNumberActivityBinding) this.activity.getBinding()).etSmsCode2.requestFocus();
      }

      return;

    }
  }
}
