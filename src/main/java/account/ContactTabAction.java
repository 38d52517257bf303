/*
 * Function0 over one MutableState. Mode 0 sets it to OrderSortField.CONTACT and returns Unit; any
 * other classId invokes the Function0 held in the state and returns the result cast to
 * LazyLayoutItemProvider.
 */
package account;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactTabAction implements Function0 {

	public final MutableState contactState;
	public final int classId;

	public ContactTabAction(MutableState contactState, int classId) {
		this.classId = classId;
		this.contactState = contactState;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.contactState.setValue(OrderSortField.CONTACT);
				return Unit.INSTANCE;
			default:
				return (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((Function0) this.contactState.getValue()).invoke();
		}
	}
}
