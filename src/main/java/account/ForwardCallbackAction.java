package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both ids invoke the callback unconditionally, so a null callback throws.
 */
public final class ForwardCallbackAction implements Function0 {

	public final Function0 $onExtra;
	public final int classId;

	public ForwardCallbackAction(Function0 function0, int i) {
		this.classId = i;
		this.$onExtra = function0;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.$onExtra.invoke();
				return Unit.INSTANCE;
			default:
				this.$onExtra.invoke();
				return Unit.INSTANCE;
		}
	}
}
