/*
 * Attaches the text watcher to the salary input field while it has focus and detaches it on focus
 * loss, so only edits made while focused update the salary data.
 */
package app.job;

import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.InputCardBinding;

public final class SalaryFocusListener implements View.OnFocusChangeListener {

  public final InputCardBinding binding;
  public final TextWatcher watcher;

  public SalaryFocusListener(InputCardBinding binding, TextWatcher watcher) {
    this.binding = binding;
    this.watcher = watcher;
  }

  @Override
  public final void onFocusChange(View view, boolean focus) {
    final InputCardBinding inputCardBinding = this.binding;
    final TextWatcher textWatcher = this.watcher;
    // The early return keeps attach and detach exclusive for each focus event.
    if (focus) {
      inputCardBinding.inputField.addTextChangedListener(textWatcher);
      return;
    }
    inputCardBinding.inputField.removeTextChangedListener(textWatcher);
  }
}
