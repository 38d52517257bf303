/*
 * Attaches the text watcher to the number input field while it has focus and detaches it on focus
 * loss, so only edits made while focused reach the watcher.
 */
package app.job;

import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.NumberInputBinding;

public final class FieldFocusListener implements View.OnFocusChangeListener {

  public final NumberInputBinding binding;
  public final TextWatcher watcher;

  public FieldFocusListener(NumberInputBinding binding, TextWatcher watcher) {
    this.binding = binding;
    this.watcher = watcher;
  }

  @Override
  public final void onFocusChange(View view, boolean focus) {
    final NumberInputBinding numberInputBinding = this.binding;
    final TextWatcher textWatcher = this.watcher;
    if (focus) {
      numberInputBinding.inputField.addTextChangedListener(textWatcher);
      // The early return keeps the add and remove paths exclusive for each focus event.
      return;
    }
    numberInputBinding.inputField.removeTextChangedListener(textWatcher);
  }
}
