package app.report;

import K.E_2;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

/**
 * Composable content that renders the activity's report screen with the given modifier.
 */
public final class ReportScreenContent implements hb.p_2 {
    public final ReportTalentActivity activity;
    public final androidx.compose.ui.d_2 modifier;

    public ReportScreenContent(ReportTalentActivity reportTalentActivity, androidx.compose.ui.d_2 modifier, int changed) {
        this.activity = reportTalentActivity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.j composeCompositor = (h0.j) obj;
        ((Integer) obj2).getClass();
        int i = ReportTalentActivity.DEFAULT_FLAG;
        // Forces the changed flags to 1, so the content always recomposes instead of reusing
        // earlier parameters.
        int changed = E_2.i(1);
        this.activity.ReportContent(this.modifier, composeCompositor, changed);
        return Sa.p_2.a;
    }
}
