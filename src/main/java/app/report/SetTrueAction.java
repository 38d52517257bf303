/*
 * Action that stores true in the captured Boolean state each time it is invoked, so repeated calls
 * leave it true.
 */
package app.report;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0<Unit> {
    public final MutableState<Boolean> state;

    public SetTrueAction(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
