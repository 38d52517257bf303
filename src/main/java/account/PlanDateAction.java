/*
 * Function0 over one MutableState. Mode 0 sets it to OrderSortField.PLAN_DATE and returns Unit;
 * any other classId returns the value as a Boolean, throwing if it is null or of another type.
 */
package account;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanDateAction implements Function0 {

	public final MutableState state;
	public final int classId;

	public PlanDateAction(MutableState state, int classId) {
		this.classId = classId;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.state.setValue(OrderSortField.PLAN_DATE);
				return Unit.INSTANCE;
			default:
				Boolean value = (Boolean) this.state.getValue();
				value.booleanValue();
				return value;
		}
	}
}
