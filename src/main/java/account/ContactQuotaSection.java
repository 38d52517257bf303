/*
 * Composes the contact quota row: a title and a value formatted from the used and remaining
 * contact counts go to SubscriptionCards.clickableValueRow with three callbacks. The caller's
 * onContactClick is passed as is. A ContactTabAction bound to the contact state and a
 * ResultDispatcher2 bound to the popup state are built only when j() returns Composer.Companion.a,
 * then passed to B().
 */
package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.zenvovan.lambdas.ResultDispatcher2;
import app.cynolio.SubscriptionCards;

public final class ContactQuotaSection implements Function2 {

	public final MutableState<OrderSortField> $contactState$delegate;
	public final Function0<Unit> $onContactClick;
	public final OrderInfoData $orderInfo;
	public final MutableState<R0.r_2> $popupState$delegate;

	public ContactQuotaSection(OrderInfoData orderInfoData, Function0<Unit> function0, MutableState<OrderSortField> mutableState, MutableState<R0.r_2> mutableState2) {
		this.$orderInfo = orderInfoData;
		this.$onContactClick = function0;
		this.$contactState$delegate = mutableState;
		this.$popupState$delegate = mutableState2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		if ((changed & 3) != 2 || !composeCompositor.D()) {
			String title = qb.A_2.o(composeCompositor, 2131624951);
			String value = qb.A_2.n(2131624952, new Object[]{this.$orderInfo.getContactUsedNum(), this.$orderInfo.getContactRemainNum()}, composeCompositor);
			composeCompositor.M(-843647031);
			Object onTabClick = composeCompositor.j();
			Object empty = Composer.Companion.a;
			if (onTabClick == empty) {
				// In mode 0, ContactTabAction writes OrderSortField.CONTACT into the contact state
				// when invoked.
				onTabClick = new ContactTabAction(this.$contactState$delegate, 0);
				composeCompositor.B(onTabClick);
			}
			composeCompositor.A();

			Function0 onContactTab = (Function0) onTabClick;

			// A second M/A bracket with its own key keeps this lambda's lookup separate from the
			// tab action's.
			composeCompositor.M(-843643543);
			Object onPositioned = composeCompositor.j();
			if (onPositioned == empty) {
				onPositioned = new ResultDispatcher2(1, this.$popupState$delegate);
				composeCompositor.B(onPositioned);
			}
			composeCompositor.A();

			// The flags 27648 and 0 are passed unchanged; JobQuotaCard instead passes 0 and 24 and
			// leaves the last two callbacks null.
			SubscriptionCards.clickableValueRow(title, value, this.$onContactClick,
				onContactTab, (Function1) onPositioned, composeCompositor, 27648, 0);
		} else {
			composeCompositor.g();
		}
		return Unit.INSTANCE;
	}
}
