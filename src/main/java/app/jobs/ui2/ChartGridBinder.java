/*
 * Captures the arguments of one JobRecruitmentScreenKt.ToolTipPopup call and replays them when
 * invoked with a ComposeCompositor. These are an item list, a selected index, three floats and
 * four more lists. invoke always sends the constant 7 through ComposeKeys.updateChangedFlags, so
 * every replay passes the same flag value whatever the instance holds.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

import java.util.List;

public final class ChartGridBinder implements BeanDefinition {
    public final float $anchorX;
    public final float $anchorY;
    public final float $arrowOffset;
    public final List $colors;
    public final List $icons;
    public final List $items;
    public final List $labels;
    public final Modifier $modifier;
    public final int $selectedIndex;
    public final List $values;

    public ChartGridBinder(Modifier modifier, List list, int i, float f, float f2, float f3, List list2, List list3, List list4, List list5, int i2) {
        this.$modifier = modifier;
        this.$items = list;
        this.$selectedIndex = i;
        this.$anchorX = f;
        this.$anchorY = f2;
        this.$arrowOffset = f3;
        this.$labels = list2;
        this.$values = list3;
        this.$colors = list4;
        this.$icons = list5;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the constructor's order: the three floats as anchorX, anchorY and
        // arrowOffset, then labels, values, colors and icons.
        JobRecruitmentScreenKt.ToolTipPopup(this.$modifier, this.$items, this.$selectedIndex, this.$anchorX, this.$anchorY, this.$arrowOffset, this.$labels, this.$values, this.$colors, this.$icons, composeCompositor, ComposeKeys.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }
}
