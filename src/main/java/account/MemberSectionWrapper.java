/*
 * Captures a modifier, a MemberViewModel and a flags int, and on invoke composes
 * OrderScreen.orderContent with them.
 */
package account;

import com.lanvavio.zenvovan.viewModel.member.MemberViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberSectionWrapper implements Function2 {
	public final MemberViewModel viewModel;
	public final int flags;
	public final Modifier modifier;

	public MemberSectionWrapper(Modifier modifier, MemberViewModel viewModel, int i) {
		this.modifier = modifier;
		this.viewModel = viewModel;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composeCompositor = (Composer) obj;
		((Integer) obj2).getClass();
		// The stored flags are OR-ed with 1 before going to K.E_2.i; flags 0 gives 1, and flags 6
		// gives 7.
		OrderScreen.orderContent(this.modifier, this.viewModel, composeCompositor, K.E_2.i(this.flags | 1));
		return Unit.INSTANCE;
	}
}
