/*
 * Suspend block that runs a stored no-argument callback once and finishes without suspending.
 * invoke builds a fresh instance through i, bound to the given continuation, and then starts it
 * with k. The scope argument is only cast and is not kept.
 */
package app.messages.actions;

@Ya.e_2(c = "com.lanvavio.zenvovan.view.messages.EditDraftBottomSheet$EditDraftWeight$1$1", f = "EditDraftBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class EditDraftWeightContinuation extends Ya.i_2 implements hb.p_2 {
    public final hb.a_2<Sa.p_2> callback;

    public EditDraftWeightContinuation(hb.a_2<Sa.p_2> callback, Wa.d_2<? super EditDraftWeightContinuation> completion) {
        super(2, (Wa.d_2) completion);
        this.callback = callback;
    }

    @Override
    public final Wa.d_2 i(Wa.d_2 completion, Object value) {
        return new EditDraftWeightContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        qb.w_2 scopeRef = (qb.w_2) scope;
        Wa.d_2 cont = (Wa.d_2) continuation;
        return ((EditDraftWeightContinuation) i(cont, scopeRef)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object suspendValue) {
        Xa.a_2 state = Xa.a_2.COROUTINE_SUSPENDED;
        // The incoming value is passed through Sa.l_2.b before the callback runs, so the callback
        // comes after that check.
        Sa.l_2.b(suspendValue);
        this.callback.invoke();
        return Sa.p_2.a;
    }
}
