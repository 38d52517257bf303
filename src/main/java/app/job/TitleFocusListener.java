/*
 * Attaches the text watcher to the title input while it has focus and detaches it on focus loss,
 * so the watcher sees only edits made while the field is focused.
 */
package app.job;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.SearchBarBinding;

public final class TitleFocusListener implements View.OnFocusChangeListener {

  public final SearchBarBinding binding;
  public final TextWatcher watcher;

  public TitleFocusListener(SearchBarBinding binding, TextWatcher watcher) {
    this.binding = binding;
    this.watcher = watcher;
  }

  @Override
  public final void onFocusChange(View view, boolean focus) {
    final SearchBarBinding searchBarBinding = this.binding;
    final TextWatcher textWatcher = this.watcher;
    // inputText is cast to EditText on both paths, so binding a view of another type throws
    // ClassCastException.
    if (focus) {
      ((EditText) searchBarBinding.inputText).addTextChangedListener(textWatcher);
      return;
    }
    ((EditText) searchBarBinding.inputText).removeTextChangedListener(textWatcher);
  }
}
