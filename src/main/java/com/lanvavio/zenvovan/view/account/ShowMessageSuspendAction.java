package com.lanvavio.zenvovan.view.account;

import Sa.l_2;

import Wa.d_2;

import Ya.e_2;
import Ya.i_2;

import hb.p_2;

import qb.w_2;

@e_2(c = "com.lanvavio.zenvovan.view.account.SolutionInformationActivity$onCreate$1$1$1", f = "SolutionInformationActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowMessageSuspendAction extends i_2 implements p_2 {
    public final SolutionInformationActivity activity;

    public ShowMessageSuspendAction(SolutionInformationActivity activity, d_2<? super ShowMessageSuspendAction> completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        // Creates a fresh instance bound to the given completion. The extra value is not used.
        return new ShowMessageSuspendAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        w_2 scope = (w_2) scopeObject;
        return ((ShowMessageSuspendAction) i((d_2) completionObject, scope)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object result) {
        Xa.a_2 suspended = Xa.a_2.COROUTINE_SUSPENDED;
        l_2.b(result);
        // The message is read again at run time, not captured at launch. Clearing afterwards lets
        // an identical later message trigger the effect again.
        activity.showApiMessage(activity.getViewModel().getApiMessageData().a.getValue());
        activity.getViewModel().clearMessageDataStatus();
        return Sa.p_2.a;
    }
}
