/*
 * Toggles whether the registration password is masked, using the owner's verify flag as the stored
 * state and swapping the end icon to match.
 */
package app.register;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.ui.binding.FormBinding2;

public final class PasswordVisibilityToggle implements View.OnClickListener {
  private final RegisterFragment2 owner;
  private final FormBinding2 binding;

  public PasswordVisibilityToggle(RegisterFragment2 owner, FormBinding2 binding) {
    super();
    this.owner = owner;
    this.binding = binding;
  }



  @Override
  public void onClick(final View view) {
    // The flag is flipped first and the old value picks the branch: false means the field is about
    // to be masked, and true means it will show plain text.
    boolean wasEnabled = owner.isVerifyEnabled();
    owner.setVerifyEnabled(!wasEnabled);
    if(!wasEnabled){
    // 隱藏密碼 ----------------------------------------------
      binding.passwordLayout.setEndIconDrawable(2131165627);
      binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
      Editable editable = binding.passwordInput.getText();
      int defaultLen = 0;
      // Changing the transformation method moves the cursor, so it is put back at the end; a null
      // text gives position 0.
      binding.passwordInput.setSelection(editable != null ? editable.length() : defaultLen);
    } else {
    // 顯示密碼 ----------------------------------------------
      binding.passwordLayout.setEndIconDrawable(2131165638);
      binding.passwordInput.setTransformationMethod(null);
      Editable editable = binding.passwordInput.getText();
      int defaultLen = 0;
      binding.passwordInput.setSelection(editable != null ? editable.length() : defaultLen);
   }
  }
}
