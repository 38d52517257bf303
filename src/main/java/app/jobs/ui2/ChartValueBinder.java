/*
 * Replays a JobRecruitmentScreenKt.ColoredDivider call with a stored modifier, float thickness and
 * long color whenever it is invoked with a ComposeCompositor. The stored changed mask goes through
 * ComposeKeys.updateChangedFlags with bit 0 forced on.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

public final class ChartValueBinder implements BeanDefinition {
    public final long $color;
    public final Modifier $modifier;
    public final float $thickness;
    /**
     * Changed mask taken from the constructor's last argument; invoke sends $$changed | 1, so 2
     * becomes 3.
     */
    public final int $$changed;

    public ChartValueBinder(Modifier modifier, float f, long j, int i) {
        this.$modifier = modifier;
        this.$thickness = f;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        JobRecruitmentScreenKt.ColoredDivider(this.$modifier, this.$thickness, this.$color, composeCompositor, ComposeKeys.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
