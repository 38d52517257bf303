package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData;

/**
 * Validates the written cause, then either submits the report or flags an error.
 */
public final class SubmitReportAction implements Function0<Unit> {
    public final ReportTalentActivity activity;
    public final MutableState errorState;
    public final MutableIntState navigator;
    public final State reportState;
    public final MutableState textState;

    public SubmitReportAction(ReportTalentActivity reportTalentActivity, MutableIntState navigator, MutableState textState, MutableState errorState, State reportState) {
        this.activity = reportTalentActivity;
        this.reportState = reportState;
        this.textState = textState;
        this.errorState = errorState;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        int i = ReportTalentActivity.DEFAULT_FLAG;
        boolean z = ((ReportScreenStateData) this.reportState.getValue()).getNeedEditCause();
        MutableState mutableState = this.textState;
        MutableState mutableState2 = this.errorState;
        // A reason that needs a written cause requires at least 10 characters.
        if (!z || ((TextFieldValue) mutableState.getValue()).getText().length() >= 10) {
            mutableState2.setValue(Boolean.FALSE);
            ReportTalentActivity reportTalentActivity = this.activity;
            // Sends the navigator's current value as the reason along with the entered text.
            reportTalentActivity.getViewModel().setReport(reportTalentActivity.getTalentId(), reportTalentActivity.getResumeId(), this.navigator.getIntValue(), ((TextFieldValue) mutableState.getValue()).getText());
        } else {
            mutableState2.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
