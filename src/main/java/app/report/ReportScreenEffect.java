/*
 * Coroutine effect that presets the selected index when the activity's getReportFromStoodUp flag
 * is true. create copies the captured activity and index state into a new instance for each run.
 * invoke builds that copy and calls invokeSuspend on it. invokeSuspend rethrows a failed incoming
 * result, sets the index to 3 only when the flag is set and otherwise changes nothing. It returns
 * Unit.INSTANCE in both cases.
 */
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

@DebugMetadata(c = "com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity$ReportScreen$1$1", f = "ReportTalentActivity.kt", l = {}, m = "invokeSuspend")
public final class ReportScreenEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportTalentActivity activity;
    public final MutableIntState selectedIndexState;

    public ReportScreenEffect(ReportTalentActivity reportTalentActivity, MutableIntState selectedIndexState, Continuation completion) {
        super(2, completion);
        this.activity = reportTalentActivity;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ReportScreenEffect(this.activity, this.selectedIndexState, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReportScreenEffect) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrowing first means the index update runs only when the coroutine starts with a
        // normal result.
        ResultKt.throwOnFailure(result);
        if (this.activity.getReportFromStoodUp()) {
            // The stored value is a plain int index. SubmitReportAction passes such a selected
            // index straight to setReport as the reason.
            this.selectedIndexState.setIntValue(3);
        }
        return Unit.INSTANCE;
    }
}
