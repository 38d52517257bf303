/*
 * Click handler that clears the job's language choice. It blanks both the text and the value in
 * the shared step-one data, then invokes the refresher so the list shows the empty field.
 */
package app.job;

import android.view.View;

import app.events.ActionCallback;
import app.form.model.EditJobParameter;

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;

public final class LanguageClearListener implements View.OnClickListener {

  public final EditJobParameter state;
  public final ActionCallback refresher;

  public LanguageClearListener(EditJobParameter parameter, ActionCallback callback) {
    this.state = parameter;
    this.refresher = callback;
  }

  @Override
  public final void onClick(View view) {
    final EditJobParameter parameter = this.state;
    final JobEditStep1Data baseInfoData = parameter.baseInfoData;
    // Both text and value are blanked so the displayed label and the stored choice cannot
    // disagree.
    baseInfoData.getLanguage().setText("");
    baseInfoData.getLanguage().setValue("");
    final app.events.ActionCallback actionCallback = this.refresher;
    // The refresh runs after the data is changed so the redraw reads the cleared values.
    actionCallback.invoke();
  }
}
