/*
 * A suspend lambda of arity two that stores the captured job recruitment result list into the
 * captured DataPerformanceViewModel through setTotalCountStatus. invoke calls create to get a
 * fresh instance bound to the given continuation and runs its invokeSuspend with
 * UnitValue.INSTANCE. The body has no suspension point, so one call finishes the work and returns
 * UnitValue.INSTANCE.
 */
package app.jobs.ui2;

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobRecruitmentResult;
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel;

import coroutines.Continuation;
import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

import functions.BeanDefinition;

import scope.CoroutineScopeRef;

import lang.Outcomes;
import lang.UnitValue;

import java.util.List;

@DebugMetadata(c = "com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivityKt$ChartScreen$2$1", f = "DataPerformanceActivity.kt", l = {}, m = "invokeSuspend")
public final class SetTotalCountEffect extends SuspendLambda implements BeanDefinition {
    public final List<JobRecruitmentResult> $list;
    public final DataPerformanceViewModel $viewModel;

    public SetTotalCountEffect(DataPerformanceViewModel model, List<JobRecruitmentResult> list, Continuation<? super SetTotalCountEffect> continuation) {
        super(2, continuation);
        this.$viewModel = model;
        this.$list = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SetTotalCountEffect(this.$viewModel, this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) obj;
        return ((SetTotalCountEffect) create((Continuation) obj2, coroutineScopeRef)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // setTotalCountStatus runs only after Outcomes.throwOnFailure returns normally for the
        // value this step was resumed with.
        Outcomes.throwOnFailure(obj);
        this.$viewModel.setTotalCountStatus(this.$list);
        return UnitValue.INSTANCE;
    }
}
