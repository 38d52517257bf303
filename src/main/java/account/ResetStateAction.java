/*
 * Function0 over one MutableState. Mode 0 clears it to null and returns Unit; any other classId
 * returns the current value cast to LayoutCoordinates.
 */
package account;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

	public final MutableState state;
	public final int classId;

	public ResetStateAction(MutableState state, int classId) {
		this.classId = classId;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.state.setValue(null);
				return Unit.INSTANCE;
			default:
				return (LayoutCoordinates) this.state.getValue();
		}
	}
}
