/*
 * Function0 that runs a wrapped callback and returns Unit. Mode 0 calls it directly; any other
 * classId first checks for null and skips the call when there is no callback.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallbackAction implements Function0 {

	public final Function0 callback;
	public final int classId;

	public OptionalCallbackAction(Function0 callback, int classId) {
		this.classId = classId;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.callback.invoke();
				return Unit.INSTANCE;
			default:
				Function0 current = this.callback;
				if (current != null) {
					current.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
