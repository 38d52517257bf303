package app.report;

import A0.D0_2;
import A0.g0_2;

import G.t_2;

import I.L_2;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import h0.l0_2;
import h0.m0_2;
import h0.o0_2;

import j1.G_2;

/**
 * Dialog body that lays out the list of report kinds inside the given scope.
 */
public final class ReportDialogContent implements hb.p_2 {
    public final ReportTalentActivity activity;
    public final o0_2<Boolean> dismissed;
    public final y0.n_2 focusRequester;
    public final m0_2 navigator;
    public final l0_2 scrollState;
    public final L_2 scope;
    public final o0_2<Boolean> submitting;
    public final o0_2<G_2> textState;
    public final o0_2 visible;

    public ReportDialogContent(L_2 scope, ReportTalentActivity reportTalentActivity, o0_2 visible, y0.n_2 focusRequester, l0_2 scrollState, o0_2 submitting, m0_2 navigator, o0_2 textState, o0_2 dismissed) {
        this.scope = scope;
        this.activity = reportTalentActivity;
        this.visible = visible;
        this.focusRequester = focusRequester;
        this.scrollState = scrollState;
        this.submitting = submitting;
        this.navigator = navigator;
        this.textState = textState;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.j composeCompositor = (h0.j) obj;
        // When no inputs changed and skipping is allowed, the previous content is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composeCompositor.D()) {
            composeCompositor.g();
        } else {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.a(t_2.f(), g0_2.c, D0_2.a);
            composeCompositor.M(-1369947998);
            boolean activityChanged = composeCompositor.o(this.activity);
            o0_2 mutableState = this.visible;
            // The list content is rebuilt only when the activity, visibility state or focus
            // requester changes; other captured values are not treated as keys.
            boolean keysChanged = activityChanged | composeCompositor.L(mutableState) | composeCompositor.o(this.focusRequester);
            Object listContent = composeCompositor.j();
            if (keysChanged || listContent == h0.j.a_2.a) {
                ReportTalentActivity reportTalentActivity = this.activity;
                listContent = new ReportKindListContent(reportTalentActivity, mutableState, this.focusRequester, this.scrollState, this.submitting, this.navigator, this.textState, this.dismissed);
                composeCompositor.B(listContent);
            }
            composeCompositor.A();
            // The value 508 marks the null and false arguments as defaults.
            I.d_2.a(modifier, this.scope, null, null, null, null, false, null, (hb.l_2) listContent, composeCompositor, 0, 508);
        }
        return Sa.p_2.a;
    }
}
