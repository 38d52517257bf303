/*
 * Builds the balance metric card for one OrderInfoData: a title, the balance value and a suffix
 * string go to SubscriptionCards.metricWithUnit.
 */
package account;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cynolio.SubscriptionCards;

public final class BalanceMoneyCard implements Function2 {

	public final OrderInfoData $orderInfo;

	public BalanceMoneyCard(OrderInfoData orderInfoData) {
		this.$orderInfo = orderInfoData;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		// For example, changed 3 gives 3 & 3 = 3, so the card renders. Changed 2 renders only if
		// D() is false; otherwise just g() runs.
		if ((changed & 3) != 2 || !composeCompositor.D()) {
			String suffix = qb.A_2.o(composeCompositor, 2131624968);
			String title = qb.A_2.o(composeCompositor, 2131624945);
			String str = this.$orderInfo.getBalance_money();
			// A missing balance becomes an empty string before it is combined with the suffix
			// through ob.n_2.
			if (str == null) {
				str = "";
			}
			SubscriptionCards.metricWithUnit(title, 2131165546, ob.n_2.R(ob.n_2.J(str, suffix)).toString(), suffix, composeCompositor, 48);
		} else {
			composeCompositor.g();
		}
		return Unit.INSTANCE;
	}
}
