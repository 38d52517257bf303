/*
 * Checks and sends a report from the current screen state. invoke reads needEditCause from the
 * report state. If no written cause is needed, or the text has at least 10 characters, it clears
 * the error flag. It then calls setReport on the view model with the activity's talent and resume
 * ids, the selected index and the text. Otherwise it sets the error flag and sends nothing.
 */
package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData;

public final class SubmitReportAction implements Function0<Unit> {
    public final ReportTalentActivity activity;
    public final MutableState errorState;
    public final MutableIntState selectedIndexState;
    public final State reportState;
    public final MutableState textState;

    public SubmitReportAction(ReportTalentActivity reportTalentActivity, MutableIntState selectedIndexState, MutableState textState, MutableState errorState, State reportState) {
        this.activity = reportTalentActivity;
        this.reportState = reportState;
        this.textState = textState;
        this.errorState = errorState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Unit invoke() {
        boolean needEditCause = ((ReportScreenStateData) this.reportState.getValue()).getNeedEditCause();
        // A reason that needs a written cause requires at least 10 characters.
        if (!needEditCause || ((TextFieldValue) this.textState.getValue()).getText().length() >= 10) {
            this.errorState.setValue(Boolean.FALSE);
            ReportTalentActivity reportTalentActivity = this.activity;
            // Sends the selected index as the reason along with the entered text.
            reportTalentActivity.getViewModel().setReport(reportTalentActivity.getTalentId(), reportTalentActivity.getResumeId(), this.selectedIndexState.getIntValue(), ((TextFieldValue) this.textState.getValue()).getText());
        } else {
            // Only the error flag changes here; the index and text stay as entered so the user can
            // correct them.
            this.errorState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
