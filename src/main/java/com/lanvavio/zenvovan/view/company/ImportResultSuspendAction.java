/*
 * Coroutine body that registers an EditCompanyTextCallback on EditCompanyTextActivity's support
 * fragment manager under the key "ai_introduction_import_result". i builds a fresh instance bound
 * to the same activity. invoke runs i and then k with Sa.p_2.a, and k finishes in one step without
 * suspending.
 */
package com.lanvavio.zenvovan.view.company;

import Sa.l_2;

import Wa.d_2;

import Ya.i_2;

import app.callbacks.EditCompanyTextCallback;

import hb.p_2;

import qb.w_2;

@Ya.e_2(c = "com.lanvavio.zenvovan.view.company.EditCompanyTextActivity$onCreate$1$3$1", f = "EditCompanyTextActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportResultSuspendAction extends i_2 implements p_2 {
    public final EditCompanyTextActivity activity;

    public ImportResultSuspendAction(EditCompanyTextActivity activity, d_2<? super ImportResultSuspendAction> completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ImportResultSuspendAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        w_2 scope = (w_2) scopeObject;
        return ((ImportResultSuspendAction) i((d_2) completionObject, scope)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object result) {
        Xa.a_2 suspended = Xa.a_2.COROUTINE_SUSPENDED;
        l_2.b(result);
        EditCompanyTextActivity activity2 = activity;
        // The activity is passed as the second argument to Z, next to the callback, which is built
        // with the same activity.
        activity2.getSupportFragmentManager().Z("ai_introduction_import_result", activity2, new EditCompanyTextCallback(activity2));
        return Sa.p_2.a;
    }
}
