/*
 * One TextWatcher shared by three screens, with the id choosing the reaction. Id 0 copies each
 * change into RegisterFragment2's view model as recommendCode. Id 1 notifies ContactUs after
 * edits. Any other id writes a character counter into ZalmeLin's binding.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.view.contactUs.ContactUs;
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin;

import app.ui.binding.ZalmeLinBinding;

import java.util.Arrays;

public final class MultiTextWatcher implements TextWatcher {
  private final Object owner;
  private final int $id$;

  public MultiTextWatcher(int id, Object owner) {
    super();
    this.$id$ = id;
    this.owner = owner;
  }

  @Override
  public void afterTextChanged(Editable s) {
    switch ($id$) {
      case 0:
        break;
      case 1:
        ContactUs.onInputChanged((ContactUs) owner);
        break;
      default: {
        // 顯示目前字數 / 上限 800
        final ZalmeLinBinding binding = ((ZalmeLin) owner).getBinding();
        // Shows the current length against 800, so 25 characters give "25/800".
        final String counterText = String.format("%s/800",
            Arrays.copyOf(new Object[]{s != null ? Integer.valueOf(s.length()) : null}, 1));
        binding.locationInput.setText(counterText);
        return;
      }
    }
  }

  private void noopEditable(Editable s) {}
  private void noopBeforeText(int start, int count, int after, CharSequence s) {}
  private void noopChangingA(int start, int before, int count, CharSequence s) {}
  private void noopChangingB(int start, int before, int count, CharSequence s) {}
  private void noopChangingC(int start, int before, int count, CharSequence s) {}
  private void noopChangingD(int start, int before, int count, CharSequence s) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every text change rather than after the edit, so for id 0 the view model is updated
    // with each change.
    if ($id$ == 0) {
      ((RegisterFragment2) owner).getViewModel().setSelctValue("recommendCode", String.valueOf(s));
    }
  }
}
