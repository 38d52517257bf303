/*
 * Holds the arguments for OrderScreen.contactSection and replays them each time it is invoked with
 * a Composer, so the section can be composed again with the same modifier, flags, label and
 * callbacks.
 */
package account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonWrapper implements Function2 {
	public final Function0 onClose;
	public final Function0 onClick;
	public final Function0 onExtra;
	public final Function1 onLongClick;
	public final String label;
	public final Modifier modifier;
	public final boolean enabled;
	public final boolean visible;

	public ComposableButtonWrapper(Modifier modifier, boolean enabled, boolean visible, String label, Function0 onClick, Function1 onLongClick, Function0 onClose, Function0 onExtra, int i) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.visible = visible;
		this.label = label;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onClose = onClose;
		this.onExtra = onExtra;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		((Integer) obj2).getClass();
		// The second argument is cast to Integer first, which throws for a non-Integer value. The
		// callbacks are forwarded in constructor order: onClick, onLongClick, onClose, onExtra,
		// with the fixed constant passed through K.E_2.i.
		OrderScreen.contactSection(this.modifier, this.enabled, this.visible, this.label, this.onClick, this.onLongClick, this.onClose, this.onExtra, composeCompositor, K.E_2.i(221185));
		return Unit.INSTANCE;
	}
}
