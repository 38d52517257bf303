/*
 * Stores the arguments of one JobRecruitmentScreenKt.JobStatusCard call: a view model, recruitment
 * data, a click callback and a menu holder. Each time it is invoked with a ComposeCompositor, it
 * renders that card again. The second invoke argument is only unboxed, and the stored changed mask
 * goes out with its lowest bit set.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel;

import functions.BeanDefinition;
import functions.Function0;

import menu.MenuHolder;

import runtime.ComposeCompositor;

import recruitment.GetJobRecruitmentData;

import recompose.ComposeKeys;

import lang.UnitValue;

public final class ChartDataBinder implements BeanDefinition {
    public final int $changed;
    public final GetJobRecruitmentData $data;
    public final MenuHolder $menuHolder;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final DataPerformanceViewModel $viewModel;

    public ChartDataBinder(Modifier modifier, DataPerformanceViewModel dataPerformanceViewModel, GetJobRecruitmentData data, Function0 function0, MenuHolder menuHolder, int $changed) {
        this.$modifier = modifier;
        this.$viewModel = dataPerformanceViewModel;
        this.$data = data;
        this.$onClick = function0;
        this.$menuHolder = menuHolder;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a ComposeCompositor, or a null or non-Integer second
        // argument, throws here before JobStatusCard runs.
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        JobRecruitmentScreenKt.JobStatusCard(this.$modifier, this.$viewModel, this.$data, this.$onClick, this.$menuHolder, composeCompositor, ComposeKeys.updateChangedFlags(this.$changed | 1));
        return UnitValue.INSTANCE;
    }
}
