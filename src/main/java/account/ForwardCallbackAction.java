/*
 * Function0 that invokes the wrapped callback and returns Unit. Both classId branches behave the
 * same, and a null callback throws NullPointerException.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardCallbackAction implements Function0 {

	public final Function0 callback;
	public final int classId;

	public ForwardCallbackAction(Function0 callback, int classId) {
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
				this.callback.invoke();
				return Unit.INSTANCE;
		}
	}
}
