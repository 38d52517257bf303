package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import report.screen.ReportScreenStateData;

import h0.m0_2;
import h0.o0_2;

import j1.G_2;

/**
 * Selects this item and places the cursor at the end of the current text.
 */
public final class MoveCursorToEndAction implements hb.a_2 {
    public final ReportScreenStateData item;
    public final m0_2 navigator;
    public final o0_2<G_2> textState;

    public MoveCursorToEndAction(ReportScreenStateData reportScreenStateData, m0_2 navigator, o0_2<G_2> textState) {
        this.item = reportScreenStateData;
        this.navigator = navigator;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        int i = this.item.id;
        int i2 = ReportTalentActivity.DEFAULT_FLAG;
        this.navigator.t(i);
        o0_2<G_2> mutableState = this.textState;
        G_2 value = mutableState.getValue();
        // A collapsed range at the text length, e.g. length 12 gives 12..12, puts the caret after
        // the last character.
        int length = mutableState.getValue().a.f.length();
        mutableState.setValue(G_2.a(value, null, K8.b_2.d(length, length), 5));
        return Sa.p_2.a;
    }
}
