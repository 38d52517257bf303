/*
 * Function0 chosen by classId. Mode 0 passes the renew URL from OrderInfoData to a Function1; any
 * other mode hands an f0.i_2 built around a Z1_2 to A9.c_2.f with the qb.w_2 and returns true.
 */
package account;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import app.format.Z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RenewUrlAction implements Function0 {

	public final Object $callback;
	public final Object $menuItem;
	public final int classId;

	public RenewUrlAction(int i, Object obj, Object obj2) {
		this.classId = i;
		this.$menuItem = obj;
		this.$callback = obj2;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				String renewUrl = ((OrderInfoData) this.$menuItem).getRenewUrl();
				if (renewUrl == null) {
					renewUrl = "";
				}
				// There is no fallback here: a null or empty renew URL means the callback is never
				// called.
				if (renewUrl.length() > 0) {
					((Function1) this.$callback).invoke(renewUrl);
				}
				return Unit.INSTANCE;
			default:
				f0.i_2 task = new f0.i_2((Z1_2) this.$callback, null);
				A9.c_2.f((qb.w_2) this.$menuItem, null, null, task, 3);
				return Boolean.TRUE;
		}
	}
}
