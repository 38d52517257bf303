/*
 * Click handler that clears one selectable field of the job's step-one data, chosen by the row's
 * field name. It blanks both the stored value and the display text, then invokes the refresher so
 * the list redraws. An unknown field name throws out of onClick, and no refresh happens.
 */
package app.job;

import android.view.View;

import app.events.ActionCallback;
import app.form.model.EditJobParameter;
import app.form.model.OtherCaseItem;

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;

public final class ClearFieldClickListener implements View.OnClickListener {
  public final ActionCallback refresher;
  public final OtherCaseItem key;
  public final EditJobParameter state;

  public ClearFieldClickListener(CollapsibleViewHolder holder, EditJobParameter state, OtherCaseItem key, ActionCallback refresher) {
    this.state = state;
    this.key = key;
    this.refresher = refresher;
  }

  @Override
  public final void onClick(View view) {
    try {
      final String fieldName = key.fieldName;
      JobEditStep1Data baseData = state.baseInfoData;
      // Each case blanks both value and text so the stored choice and what the row shows stay in
      // step.
      switch (fieldName) {
        case "carLicense":
          baseData.getCarLicense().setValue("");
          baseData.getCarLicense().setText("");
          break;
        case "cumExperience":
          baseData.getCumExperience().setValue("");
          baseData.getCumExperience().setText("");
          break;
        case "education":
          baseData.getEducation().setValue("");
          baseData.getEducation().setText("");
          break;
        case "manageResponse":
          baseData.getManageResponse().setValue("");
          baseData.getManageResponse().setText("");
          break;
        case "trip":
          baseData.getTrip().setValue("");
          baseData.getTrip().setText("");
          break;
        // The key "tripTime" maps to the trip-month entry, so this key does not match its getter's
        // name.
        case "tripTime":
          baseData.getTripMonth().setValue("");
          baseData.getTripMonth().setText("");
          break;
        case "vacation":
          baseData.getVacation().setValue("");
          baseData.getVacation().setText("");
          break;
        case "workPeriod":
          baseData.getWorkPeriod().setValue("");
          baseData.getWorkPeriod().setText("");
          break;
        case "workSchedulingMethod":
          baseData.getWorkSchedulingMethod().setValue("");
          baseData.getWorkSchedulingMethod().setText("");
          break;
        // An unlisted field name ends up here; the checked exception is caught below and rethrown
        // as is, so onClick fails before the refresher runs.
        default:
          throw new Exception("no list type !!");
      }
      // The refresh happens only after a known field has been cleared.
      final app.events.ActionCallback callback = this.refresher;
      callback.invoke();
    } catch (Throwable error) {
      // rethrow lets a checked exception leave onClick, whose signature declares none, without
      // wrapping it.
      throw rethrow(error);
    }
  }

  // Rethrows the original throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown; the
    // RuntimeException return type only allows callers to write throw rethrow(error).
    throw (T) thrown;
  }
}
