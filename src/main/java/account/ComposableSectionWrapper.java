/*
 * Captures a modifier, a title, an s1.f_2 value and an action, and on invoke composes
 * OrderScreen.progressCard with them and K.E_2.i(3079).
 */
package account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionWrapper implements Function2 {
	public final s1.f_2 fieldValue;
	public final Function0 action;
	public final Modifier modifier;
	public final String title;

	public ComposableSectionWrapper(Modifier modifier, String title, s1.f_2 fieldValue, Function0 action, int i) {
		this.modifier = modifier;
		this.title = title;
		this.fieldValue = fieldValue;
		this.action = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		((Integer) obj2).getClass();
		// Before this call the second argument is only cast to Integer; unlike the cards, no
		// (changed & 3) test can skip this composition.
		OrderScreen.progressCard(this.modifier, this.title, this.fieldValue, this.action, composeCompositor, K.E_2.i(3079));
		return Unit.INSTANCE;
	}
}
