package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect: when the report comes from a stood-up case, it preselects option 3.
 */
@DebugMetadata(c = "com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity$ReportScreen$1$1", f = "ReportTalentActivity.kt", l = {}, m = "invokeSuspend")
public final class ReportScreenEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportTalentActivity activity;
    public final MutableIntState navigator;

    public ReportScreenEffect(ReportTalentActivity reportTalentActivity, MutableIntState navigator, Continuation completion) {
        super(2, (Continuation) completion);
        this.activity = reportTalentActivity;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new ReportScreenEffect(this.activity, this.navigator, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> obj2) {
        return ((ReportScreenEffect) create(scope, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before touching navigation state.
        ResultKt.throwOnFailure(obj);
        if (this.activity.getReportFromStoodUp()) {
            this.navigator.setIntValue(3);
        }
        return Unit.INSTANCE;
    }
}
