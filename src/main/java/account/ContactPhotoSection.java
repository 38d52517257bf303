/*
 * Composes a progress card whose title comes from a resource id. The base Modifier is extended
 * through androidx.compose.ui.layout.u_2.a with a ResponseHandler bound to the photo state, and
 * the click action is an OrderActionLambda bound to the contact state. The two MutableState
 * delegates are the only state shared with the caller; the title, the s1.f_2 value and both
 * lambdas end up in OrderScreen.progressCard.
 */
package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.zenvovan.lambdas.ResponseHandler;

public final class ContactPhotoSection implements Function2 {

	public final MutableState<OrderSortField> $contactState$delegate;
	public final s1.f_2 $fieldValue;
	public final MutableState<R0.r_2> $photoState$delegate;

	public ContactPhotoSection(s1.f_2 fieldValue, MutableState<R0.r_2> mutableState, MutableState<OrderSortField> mutableState2) {
		this.$fieldValue = fieldValue;
		this.$photoState$delegate = mutableState;
		this.$contactState$delegate = mutableState2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		if ((changed & 3) != 2 || !composeCompositor.D()) {
			Modifier.Companion companion = Modifier.Companion.e;
			// Each lambda is built only when j() returns the Composer.Companion.a marker, and is
			// then passed to B(). Each M(key)/A() pair brackets one such lookup with its own key.
			composeCompositor.M(-1570409986);
			Object onPositioned = composeCompositor.j();
			Object empty = Composer.Companion.a;
			if (onPositioned == empty) {
				onPositioned = new ResponseHandler(5, this.$photoState$delegate);
				composeCompositor.B(onPositioned);
			}
			composeCompositor.A();
			Modifier modifier = androidx.compose.ui.layout.u_2.a(companion, (Function1) onPositioned);
			String title = qb.A_2.o(composeCompositor, 2131624953);
			composeCompositor.M(-1570398439);
			Object onClick = composeCompositor.j();
			if (onClick == empty) {
				onClick = new OrderActionLambda(0, this.$contactState$delegate);
				composeCompositor.B(onClick);
			}
			composeCompositor.A();
			OrderScreen.progressCard(modifier, title, this.$fieldValue, (Function0) onClick, composeCompositor, 3078);
		} else {
			composeCompositor.g();
		}
		return Unit.INSTANCE;
	}
}
