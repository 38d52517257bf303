package account;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Id 0 selects PLAN_DATE as the sort field; any other id returns the stored Boolean.
 */
public final class PlanDateAction implements Function0 {

	public final MutableState $popupState$delegate;
	public final int classId;

	public PlanDateAction(MutableState mutableState, int i) {
		this.classId = i;
		this.$popupState$delegate = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.$popupState$delegate.setValue(OrderSortField.PLAN_DATE);
				return Unit.INSTANCE;
			default:
				Boolean bool = (Boolean) this.$popupState$delegate.getValue();
				bool.booleanValue();
				return bool;
		}
	}
}
