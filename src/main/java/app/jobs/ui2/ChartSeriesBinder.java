/*
 * Stores the modifier, three lists and column count of one JobRecruitmentScreenKt.StatColumns call
 * and redraws those columns when invoked with a ComposeCompositor. The stored changed mask is
 * forwarded with its lowest bit set through ComposeKeys.updateChangedFlags.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

import java.util.List;

public final class ChartSeriesBinder implements BeanDefinition {
    public final List $colors;
    public final int $columnCount;
    public final List $labels;
    public final Modifier $modifier;
    public final List $values;
    public final int $$changed;

    public ChartSeriesBinder(Modifier modifier, List list, List list2, List list3, int i, int $changed) {
        this.$modifier = modifier;
        this.$labels = list;
        this.$values = list2;
        this.$colors = list3;
        this.$columnCount = i;
        this.$$changed = $changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // A stored mask of 4 reaches updateChangedFlags as 5; a mask that already has bit 0, such
        // as 5, is passed as is.
        JobRecruitmentScreenKt.StatColumns(this.$modifier, this.$labels, this.$values, this.$colors, this.$columnCount, composeCompositor, ComposeKeys.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
