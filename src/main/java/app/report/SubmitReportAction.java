package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import h0.m0_2;
import h0.o0_2;
import h0.v1_2;

import j1.G_2;

import report.screen.ReportScreenStateData;

/**
 * Validates the written cause, then either submits the report or flags an error.
 */
public final class SubmitReportAction implements hb.a_2 {
    public final ReportTalentActivity activity;
    public final o0_2 errorState;
    public final m0_2 navigator;
    public final v1_2 reportState;
    public final o0_2 textState;

    public SubmitReportAction(ReportTalentActivity reportTalentActivity, m0_2 navigator, o0_2 textState, o0_2 errorState, v1_2 reportState) {
        this.activity = reportTalentActivity;
        this.reportState = reportState;
        this.textState = textState;
        this.errorState = errorState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = ReportTalentActivity.DEFAULT_FLAG;
        boolean z = ((ReportScreenStateData) this.reportState.getValue()).needEditCause;
        o0_2 mutableState = this.textState;
        o0_2 mutableState2 = this.errorState;
        // A reason that needs a written cause requires at least 10 characters.
        if (!z || ((G_2) mutableState.getValue()).a.f.length() >= 10) {
            mutableState2.setValue(Boolean.FALSE);
            ReportTalentActivity reportTalentActivity = this.activity;
            // Sends the navigator's current value as the reason along with the entered text.
            reportTalentActivity.getViewModel().setReport(reportTalentActivity.talentId, reportTalentActivity.resumeId, this.navigator.c(), ((G_2) mutableState.getValue()).a.f);
        } else {
            mutableState2.setValue(Boolean.TRUE);
        }
        return Sa.p_2.a;
    }
}
