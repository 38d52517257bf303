/*
 * Passes the email view model's current API message to the activity's showApiMessage and then
 * clears that message, finishing in one pass with no suspending call. EditAccountEmailContent
 * creates it with the activity and hands it to P_2.d together with that message value.
 */
package com.lanvavio.zenvovan.view.editAccountEmail;

import Sa.l_2;

import Ya.e_2;
import Ya.i_2;

import hb.p_2;

import qb.w_2;

/**
 * Captures only the owning activity. It reaches the view model through getEmailViewModel each time
 * it needs it, rather than holding the view model itself.
 */
@e_2(c = "com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity$onCreate$1$1$3$1", f = "EditAccountEmailActivity.kt", l = {}, m = "invokeSuspend")
public final class EditEmailMessageEffect extends i_2 implements p_2 {
    public final EditAccountEmailActivity this$0;

    public EditEmailMessageEffect(EditAccountEmailActivity editAccountEmailActivity, Wa.d_2<? super EditEmailMessageEffect> continuation) {
        super(2, continuation);
        this.this$0 = editAccountEmailActivity;
    }

    // Returns a fresh copy bound to the new continuation and the same activity. The obj argument
    // is not used.
    @Override
    public final Wa.d_2 i(Wa.d_2 continuation, Object obj) {
        return new EditEmailMessageEffect(this.this$0, continuation);
    }

    // Casts obj2 to the continuation and obj to the scope, builds a fresh copy through i, and runs
    // its body with the unit constant.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditEmailMessageEffect) i((Wa.d_2) obj2, (w_2) obj)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Xa.a_2 coroutineState = Xa.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        int stability = EditAccountEmailActivity.stable;
        EditAccountEmailActivity editAccountEmailActivity = this.this$0;
        // The message is read when the body runs, not when the object is created, and it is passed
        // to showApiMessage before the clear on the next line resets it.
        editAccountEmailActivity.showApiMessage(editAccountEmailActivity.getEmailViewModel().getApiMessageData().messageState.getValue());
        editAccountEmailActivity.getEmailViewModel().clearMessageDataStatus();
        return Sa.p_2.a;
    }
}
