package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import h0.o0_2;

/**
 * Sets the given flag to true whenever it is invoked.
 */
public final class SetTrueAction implements hb.a_2 {
    public final o0_2<Boolean> state;

    public SetTrueAction(o0_2<Boolean> state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        o0_2<Boolean> mutableState = this.state;
        int i = ReportTalentActivity.DEFAULT_FLAG;
        mutableState.setValue(Boolean.TRUE);
        return Sa.p_2.a;
    }
}
