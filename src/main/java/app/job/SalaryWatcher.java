/*
 * Copies salary input edits into the shared step-one data. The watched view's id picks the maximum
 * or minimum salary entry, and both its text and value get the new text. The data is then passed
 * to the updater, and the fragment, if present, refreshes its buttons.
 */
package app.job;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment;

public final class SalaryWatcher implements TextWatcher {
  public final View view;
  public final JobEditStep1Data item;
  public final SalaryUpdater updater;
  /**
   * May be null, in which case the button refresh is skipped.
   */
  public final EditJobBaseInfoFragment listener;

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  public SalaryWatcher(View view, JobEditStep1Data item, SalaryUpdater updater, EditJobBaseInfoFragment listener) {
    this.view = view;
    this.item = item;
    this.updater = updater;
    this.listener = listener;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {
    JobEditStep1Data jobEditStep1Data;
    switch (view.getId()) {
      case R.id.name_3a9:
        jobEditStep1Data = item;
        // String.valueOf turns a null editable into the text "null", so here null input is not
        // stored as an empty string.
        jobEditStep1Data.getSalary().getSalaryMax().setText(String.valueOf(editable));
        jobEditStep1Data.getSalary().getSalaryMax().setValue(String.valueOf(editable));
        break;
      case R.id.gender:
        jobEditStep1Data = item;
        jobEditStep1Data.getSalary().getSalaryMin().setText(String.valueOf(editable));
        jobEditStep1Data.getSalary().getSalaryMin().setValue(String.valueOf(editable));
        break;
      // Other ids change no salary entry but still run the updater and the button refresh below.
      default:
        jobEditStep1Data = item;
        break;
    }
    // The updater runs after every edit, with the same data object whichever branch ran.
    updater.update(jobEditStep1Data);
    EditJobBaseInfoFragment editJobBaseInfoFragment = listener;
    if (editJobBaseInfoFragment != null) {
      editJobBaseInfoFragment.updateButtons();
    }
  }
}
