/*
 * Replays a JobRecruitmentScreenKt.LoadingLabel call with the stored modifier each time it is
 * invoked with a ComposeCompositor. It always passes ComposeKeys.updateChangedFlags(7) as the
 * flags.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

public final class ChartLegendBinder implements BeanDefinition {
    public final Modifier $modifier;

    public ChartLegendBinder(Modifier modifier, int i) {
        this.$modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        JobRecruitmentScreenKt.LoadingLabel(this.$modifier, composeCompositor, ComposeKeys.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }
}
