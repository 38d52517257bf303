/*
 * Compose pointer input handler that runs C.u_2.c on the given scope with a CollectionUtilsKt
 * built from the stored modifier and draft state.
 */
package app.messages.actions;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import runtime.l0_2;

public final class DraftPointerInputHandler implements PointerInputEventHandler {
    public final y0.n_2 pointerModifier;
    public final l0_2 draftState;

    public DraftPointerInputHandler(y0.n_2 pointerModifier, l0_2 draftState) {
        this.pointerModifier = pointerModifier;
        this.draftState = draftState;
    }

    @Override
    public final Object invoke(N0.A_2 scope, Wa.d_2<? super Sa.p_2> continuation) {
        Object result = C.u_2.c(scope, new CollectionUtilsKt(0, this.pointerModifier, this.draftState), continuation);
        // Only the COROUTINE_SUSPENDED marker passes through unchanged; any other result from
        // C.u_2.c is replaced by Sa.p_2.a.
        return result == Xa.a_2.COROUTINE_SUSPENDED ? result : Sa.p_2.a;
    }
}
