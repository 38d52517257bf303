/*
 * Builds the daily browse quota card: it formats the used and total daily browse counts from
 * OrderInfoData into a value string and passes that, with title and unit strings, to
 * SubscriptionCards.metricWithUnit.
 */
package account;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cynolio.SubscriptionCards;

public final class BrowseQuotaCard implements Function2 {

	public final OrderInfoData $orderInfo;

	public BrowseQuotaCard(OrderInfoData orderInfoData) {
		this.$orderInfo = orderInfoData;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		// The skip rule matches the balance card: the body is bypassed only when (changed & 3) ==
		// 2 and D() returns true.
		if ((changed & 3) != 2 || !composeCompositor.D()) {
			String str = qb.A_2.o(composeCompositor, 2131624955);
			Object[] args = {this.$orderInfo.getDailyBrowseUsedNum(), this.$orderInfo.getDailyBrowseTotalNum()};
			SubscriptionCards.metricWithUnit(str, 2131165519, qb.A_2.n(2131624956, args, composeCompositor), qb.A_2.o(composeCompositor, 2131624954), composeCompositor, 48);
		} else {
			composeCompositor.g();
		}
		return Unit.INSTANCE;
	}
}
