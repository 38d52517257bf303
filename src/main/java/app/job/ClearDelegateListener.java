/*
 * Click handler that clears one job-edit field in the shared step-one data. The field is chosen by
 * the item's field name, and the work goes to TripMenuViewHolder.clearField along with a refresh
 * callback.
 */
package app.job;

import android.view.View;

import app.events.ActionCallback;
import app.form.model.EditJobParameter;
import app.form.model.OtherCaseItem;

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;

public final class ClearDelegateListener implements View.OnClickListener {
  public final OtherCaseItem key;
  public final EditJobParameter state;
  public final ActionCallback refresher;

  @Override
  public final void onClick(View view) {
    JobEditStep1Data baseInfoData = this.state.baseInfoData;
    String fieldName = this.key.fieldName;
    // The data, the field name and the refresher are read at click time, so later changes to the
    // state's data object are seen.
    TripMenuViewHolder.clearField(baseInfoData, fieldName, refresher);
  }

  /**
   * The holder argument is not kept; only the state, the key and the refresher are stored.
   */
  public ClearDelegateListener(TripMenuViewHolder viewHolder, EditJobParameter state, OtherCaseItem key, ActionCallback refresher) {
    this.state = state;
    this.key = key;
    this.refresher = refresher;
  }
}
