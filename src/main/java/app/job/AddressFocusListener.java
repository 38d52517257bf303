/*
 * Attaches the text watcher to the bound input field only while that field has focus, and detaches
 * it when focus leaves, so typing is reported only during an active edit.
 */
package app.job;

import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.OtherCaseBinding;

public final class AddressFocusListener implements View.OnFocusChangeListener {
  public final TextWatcher watcher;
  public final OtherCaseBinding binding;

  public AddressFocusListener(OtherCaseBinding binding, TextWatcher watcher) {
    this.binding = binding;
    this.watcher = watcher;
  }

  @Override
  public final void onFocusChange(View view, boolean focus) {
    OtherCaseBinding otherCaseBinding = this.binding;
    TextWatcher textWatcher = this.watcher;
    // Each focus gain adds the watcher and each focus loss removes it, so the watcher is
    // registered at most once per focus cycle.
    if (focus) {
      otherCaseBinding.inputField.addTextChangedListener(textWatcher);
    } else {
      otherCaseBinding.inputField.removeTextChangedListener(textWatcher);
    }
  }
}
