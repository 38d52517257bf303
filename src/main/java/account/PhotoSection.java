/*
 * Composes the photo progress card. The base Modifier is extended through
 * androidx.compose.ui.layout.u_2.a with a C.A0_2 bound to the photo state. The click action is a
 * ResetStateAction in mode 0, which sets the contact state to null. The title, the s1.f_2 value
 * and the click action then go to OrderScreen.progressCard with the fixed 3078 argument.
 */
package account;

import C.A0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoSection implements Function2 {

	public final MutableState<OrderSortField> $contactState$delegate;
	public final s1.f_2 $fieldValue;
	public final MutableState<R0.r_2> $photoState$delegate;

	public PhotoSection(s1.f_2 fieldValue, MutableState<R0.r_2> mutableState, MutableState<OrderSortField> mutableState2) {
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
			composeCompositor.M(-1570218505);
			Object onPositioned = composeCompositor.j();
			Object empty = Composer.Companion.a;
			// The lambda is built only when j() returns Composer.Companion.a and is then passed to
			// B(); otherwise the object returned by j() is used as is.
			if (onPositioned == empty) {
				onPositioned = new A0_2(this.$photoState$delegate, 1);
				composeCompositor.B(onPositioned);
			}
			composeCompositor.A();
			Modifier modifier = androidx.compose.ui.layout.u_2.a(companion, (Function1) onPositioned);
			String title = qb.A_2.o(composeCompositor, 2131624966);
			composeCompositor.M(-1570207719);
			Object onClick = composeCompositor.j();
			if (onClick == empty) {
				onClick = new ResetStateAction(this.$contactState$delegate, 0);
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
