/*
 * Coroutine body that shows the current toast message from SolutionInformationActivity's view
 * model and then clears the message status. create builds a fresh instance bound to the same
 * activity. invoke chains create and invokeSuspend with Unit, and invokeSuspend finishes in one
 * step without suspending.
 */
package com.lanvavio.zenvovan.view.account;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvavio.zenvovan.view.account.SolutionInformationActivity$onCreate$1$1$1", f = "SolutionInformationActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowMessageSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolutionInformationActivity activity;

    public ShowMessageSuspendAction(SolutionInformationActivity activity, Continuation<? super ShowMessageSuspendAction> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowMessageSuspendAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        // Each invoke runs a new copy from create, so no state carries over between runs.
        return ((ShowMessageSuspendAction) create(scope, (Continuation) completionObject)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows if the incoming result holds an exception, so the message is
        // never shown after a failed resume.
        ResultKt.throwOnFailure(result);
        activity.showApiMessage(activity.getViewModel().getApiMessageData().getToastMessage().getValue());
        // Clearing comes after showing, so the toast value is read before the view model resets
        // it.
        activity.getViewModel().clearMessageDataStatus();
        return kotlin.Unit.INSTANCE;
    }
}
