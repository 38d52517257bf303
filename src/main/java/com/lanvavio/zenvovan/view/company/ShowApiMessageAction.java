/*
 * Coroutine body that shows BasicInfo's current API message through BrowserLauncher and then
 * clears the message status. i copies the activity and info into a fresh instance. invoke runs
 * that instance through k with Sa.p_2.a, and k returns without suspending.
 */
package com.lanvavio.zenvovan.view.company;

import Sa.l_2;

import Wa.d_2;

import Ya.i_2;

import android.app.Activity;

import app.common.BrowserLauncher;

import hb.p_2;

import qb.w_2;

@Ya.e_2(c = "com.lanvavio.zenvovan.view.company.BasicInfo$onCreate$1$2$1$1", f = "BasicInfo.kt", l = {}, m = "invokeSuspend")
public final class ShowApiMessageAction extends i_2 implements p_2 {
    public final Activity activity;
    public final BasicInfo info;

    public ShowApiMessageAction(Activity activity, BasicInfo info, d_2<? super ShowApiMessageAction> completion) {
        super(2, completion);

        this.activity = activity;
        this.info = info;
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ShowApiMessageAction(activity, info, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        w_2 scope = (w_2) scopeObject;
        return ((ShowApiMessageAction) i((d_2) completionObject, scope)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object result) {
        Xa.a_2 suspended = Xa.a_2.COROUTINE_SUSPENDED;
        l_2.b(result);
        BasicInfo activity2 = info;
        Activity bool = activity;

        // A null activity skips only the message; the status is still cleared below.
        if (bool != null) {
            BrowserLauncher.showMessage(bool, activity2.getViewModel().getApiMessageData().a.getValue());
        }

        // Clearing comes after showing, so the message value is read before the view model resets
        // it.
        activity2.getViewModel().clearMessageDataStatus();
        return Sa.p_2.a;
    }
}
