/*
 * Shows the view model's current API message as a toast on the given activity and then clears that
 * message through the view model, finishing in one pass with no suspending call.
 * DoubleVerificationContent creates it with the activity and its owner and hands it to P_2.d
 * together with the message value.
 */
package com.lanvavio.zenvovan.view.doubleVerification;

import Sa.l_2;

import Ya.i_2;

import android.app.Activity;

import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel;

import hb.p_2;

import qb.w_2;

import app.common.BrowserLauncher;

/**
 * Captures the activity used for the toast and the owning DoubleVerificationActivity, whose
 * viewModelLazy supplies the message that is both shown and cleared.
 */
@Ya.e_2(c = "com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity$onCreate$1$1$4$1", f = "DoubleVerificationActivity.kt", l = {}, m = "invokeSuspend")
public final class DoubleVerificationToastEffect extends i_2 implements p_2 {
    public final Activity $activity;
    public final DoubleVerificationActivity this$0;

    public DoubleVerificationToastEffect(Activity activity, DoubleVerificationActivity doubleVerificationActivity, Wa.d_2<? super DoubleVerificationToastEffect> continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.this$0 = doubleVerificationActivity;
    }

    // Returns a fresh copy bound to the new continuation, carrying the same activity and owner.
    // The obj argument is not used.
    @Override
    public final Wa.d_2 i(Wa.d_2 continuation, Object obj) {
        return new DoubleVerificationToastEffect(this.$activity, this.this$0, continuation);
    }

    // Casts obj2 to the continuation and obj to the scope, builds a fresh copy through i, and runs
    // that copy's body with the unit constant.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DoubleVerificationToastEffect) i((Wa.d_2) obj2, (w_2) obj)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Xa.a_2 coroutineState = Xa.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        Object lazyViewModel = this.this$0.viewModelLazy;
        Activity activity = this.$activity;
        // When activity is null no toast is shown, yet the clear below still runs, so the message
        // is dropped without ever being displayed.
        if (activity != null) {
            BrowserLauncher.showToast(activity, ((DoubleVerificationViewModel) ((Sa.e_2) lazyViewModel).getValue()).getApiMessageData().messageState.getValue());
        }
        ((DoubleVerificationViewModel) ((Sa.e_2) lazyViewModel).getValue()).clearMessageDataStatus();
        return Sa.p_2.a;
    }
}
