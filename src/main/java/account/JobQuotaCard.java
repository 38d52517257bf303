/*
 * Composes the job quota row: it formats the used and remaining job counts from OrderInfoData into
 * a value and passes it, with a title and the caller's onClick, to
 * SubscriptionCards.clickableValueRow.
 */
package account;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cynolio.SubscriptionCards;

public final class JobQuotaCard implements Function2 {

	public final OrderInfoData $orderInfo;
	public final Function0<Unit> $onClick;

	public JobQuotaCard(OrderInfoData orderInfoData, Function0<Unit> function0) {
		this.$orderInfo = orderInfoData;
		this.$onClick = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		if ((changed & 3) != 2 || !composeCompositor.D()) {
			String str = qb.A_2.o(composeCompositor, 2131624534);
			Object[] args = {this.$orderInfo.getJob_used_num(), this.$orderInfo.getJob_remain_num()};
			// The two extra callbacks are null here and flags 0 and 24 are passed, whereas
			// ContactQuotaSection supplies both callbacks with 27648 and 0.
			SubscriptionCards.clickableValueRow(str, qb.A_2.n(2131624959, args, composeCompositor), this.$onClick, null, null, composeCompositor, 0, 24);
		} else {
			composeCompositor.g();
		}
		return Unit.INSTANCE;
	}
}
