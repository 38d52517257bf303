/*
 * Holds a modifier, a long amount and two strings for one JobRecruitmentScreenKt.LabeledValue
 * call, and re-issues that call whenever it is invoked with a ComposeCompositor.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

public final class ChartTitleBinder implements BeanDefinition {
    public final long $amount;
    public final String $label;
    public final Modifier $modifier;
    public final String $value;

    public ChartTitleBinder(Modifier modifier, long j, String str, String str2, int i) {
        this.$modifier = modifier;
        this.$amount = j;
        this.$label = str;
        this.$value = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // The flags are always the fixed ComposeKeys.updateChangedFlags(1), independent of
        // anything stored in this instance.
        JobRecruitmentScreenKt.LabeledValue(this.$modifier, this.$amount, this.$label, this.$value, composeCompositor, ComposeKeys.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
