/*
 * Copies edits of the required-people inputs into the shared step-one data. The watched view's id
 * selects the max, count or min entry, and that entry's text and value both get the new text. The
 * fragment, if present, then refreshes its buttons. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.job;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;
import com.lanvavio.zenvovan.model.data.callApiResult.job.RequirePeopleData;
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment;

public final class RequirePeopleWatcher implements TextWatcher {
  public final View view;
  /**
   * May be null, in which case the button refresh is skipped.
   */
  public final EditJobBaseInfoFragment listener;
  public final JobEditStep1Data item;

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  /**
   * The view passed in must be the watched input, because its id alone picks the field to update.
   */
  public RequirePeopleWatcher(View view, JobEditStep1Data item, EditJobBaseInfoFragment listener) {
    this.view = view;
    this.item = item;
    this.listener = listener;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable s) {
    // An id other than the three inputs writes nothing but still leads to the button refresh
    // below.
    switch (this.view.getId()) {
      case R.id.job_edit_require_people_max_input:
        JobEditStep1Data jobEditStep1Data = this.item;
        // A null editable is stored as an empty string, never as the text "null", in both text and
        // value.
        jobEditStep1Data.getRequirePeople().getMax().setText(s != null ? s.toString() : "");
        RequirePeopleData max = jobEditStep1Data.getRequirePeople().getMax();
        String maxText = s != null ? s.toString() : null;
        if (maxText == null) {
          maxText = "";
        }
        max.setValue(maxText);
        break;
      case R.id.job_edit_require_people_num_input:
        JobEditStep1Data jobEditStep1Data2 = this.item;
        jobEditStep1Data2.getRequirePeople().getNum().setText(s != null ? s.toString() : "");
        RequirePeopleData num = jobEditStep1Data2.getRequirePeople().getNum();
        String numText = s != null ? s.toString() : null;
        if (numText == null) {
          numText = "";
        }
        num.setValue(numText);
        break;
      // For example, typing "3" into the min input sets the min entry's text and value to "3".
      case R.id.job_edit_require_people_min_input:
        JobEditStep1Data jobEditStep1Data3 = this.item;
        jobEditStep1Data3.getRequirePeople().getMin().setText(s != null ? s.toString() : "");
        RequirePeopleData min = jobEditStep1Data3.getRequirePeople().getMin();
        String minText = s != null ? s.toString() : null;
        if (minText == null) {
          minText = "";
        }
        min.setValue(minText);
        break;
    }
    // The refresh comes after the data write so that button state reflects the new numbers.
    EditJobBaseInfoFragment editJobBaseInfoFragment = this.listener;
    if (editJobBaseInfoFragment != null) {
      editJobBaseInfoFragment.updateButtons();
    }
  }
}
