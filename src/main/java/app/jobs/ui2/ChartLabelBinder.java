/*
 * Keeps the arguments of one JobRecruitmentScreenKt.AdItemCard call and draws that card again each
 * time it is invoked with a ComposeCompositor. These are a nullable boxed rank, selected and
 * enabled flags, five strings and a click callback.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;
import functions.Function0;

import runtime.ComposeCompositor;

import recompose.ComposeKeys;

import lang.UnitValue;

public final class ChartLabelBinder implements BeanDefinition {
    public final String $company;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final String $location;
    public final Function0 $onClick;
    /**
     * Boxed so it can be null; AdItemCard receives it exactly as stored.
     */
    public final Integer $rank;
    public final String $salary;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;

    public ChartLabelBinder(Modifier modifier, Integer num, boolean z, boolean z2, String str, String str2, String str3, String str4, String str5, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$rank = num;
        this.$selected = z;
        this.$enabled = z2;
        this.$title = str;
        this.$subtitle = str2;
        this.$company = str3;
        this.$location = str4;
        this.$salary = str5;
        this.$onClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // The flags argument is always ComposeKeys.updateChangedFlags(1), independent of anything
        // stored in this instance. The boxed Integer given to invoke is only unboxed.
        JobRecruitmentScreenKt.AdItemCard(this.$modifier, this.$rank, this.$selected, this.$enabled, this.$title, this.$subtitle, this.$company, this.$location, this.$salary, this.$onClick, composeCompositor, ComposeKeys.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
