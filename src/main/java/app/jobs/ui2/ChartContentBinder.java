/*
 * Holds the arguments for one JobRecruitmentScreenKt.JobRecruitmentContent call and replays them
 * when invoked with a ComposeCompositor and a boxed Integer. invoke unboxes the Integer but does
 * not use it. It passes the stored fields in constructor order, then sends the stored changed
 * mask, with its lowest bit forced on, through ComposeKeys.updateChangedFlags.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ComposeCompositor;

import recruitment.GetJobRecruitmentData;

import recompose.ComposeKeys;

import ui.lazy.TalvoVanMenuViewHolder;

import lang.UnitValue;

import java.util.List;

public final class ChartContentBinder implements BeanDefinition {
    public final GetJobRecruitmentData $data;
    public final TalvoVanMenuViewHolder $menuHolder;
    public final Modifier $modifier;
    public final int $rankValue;
    public final List $topItems;
    public final List $bottomItems;
    public final int $totalCount;
    /**
     * Changed mask captured at construction; invoke ORs in 1 before calling
     * ComposeKeys.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int $$changed;

    public ChartContentBinder(Modifier modifier, int totalCount, int rankValue, List list, List list2, GetJobRecruitmentData data, TalvoVanMenuViewHolder talvoVanMenuViewHolder, int $changed) {
        this.$modifier = modifier;
        this.$totalCount = totalCount;
        this.$rankValue = rankValue;
        this.$topItems = list;
        this.$bottomItems = list2;
        this.$data = data;
        this.$menuHolder = talvoVanMenuViewHolder;
        this.$$changed = $changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        JobRecruitmentScreenKt.JobRecruitmentContent(this.$modifier, this.$totalCount, this.$rankValue, this.$topItems, this.$bottomItems, this.$data, this.$menuHolder, composeCompositor, ComposeKeys.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
