package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the given flag to true whenever it is invoked.
 */
public final class SetTrueAction implements Function0<Unit> {
    public final MutableState<Boolean> state;

    public SetTrueAction(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        MutableState<Boolean> mutableState = this.state;
        int i = ReportTalentActivity.DEFAULT_FLAG;
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
