/*
 * One class serves two deferred composable calls. The four-argument constructor sets flag 0 and
 * stores a Modifier and a List for JobRecruitmentScreenKt.IconRow. The three-argument constructor
 * sets flag 1 and stores a ClipDataWrapper and a BeanDefinition for NoOpCallback.render. invoke
 * switches on the final flag, casts the untyped subject and content back to the types that
 * constructor stored, and renders with the supplied ComposeCompositor.
 */
package app.jobs.ui2;

import androidx.compose.ui.Modifier;

import functions.BeanDefinition;

import runtime.ClipDataWrapper;
import runtime.ComposeCompositor;
import runtime.NoOpCallback;

import recompose.ComposeKeys;

import lang.UnitValue;

import java.util.List;

public final class LanbeVikBottomSheet implements BeanDefinition {
    public final Object $subject;
    public final Object $content;
    /**
     * Flag 0 passes this value to IconRow unchanged as its last argument. Flag 1 ORs in 1 and
     * routes it through ComposeKeys.updateChangedFlags.
     */
    public final int $mask;
    // Selects which of the two composables this lambda renders.
    public final int $flag;

    public LanbeVikBottomSheet(ClipDataWrapper clipDataWrapper, BeanDefinition beanDefinition, int $changed) {
        this.$flag = 1;
        this.$subject = clipDataWrapper;
        this.$content = beanDefinition;
        this.$mask = $changed;
    }

    public LanbeVikBottomSheet(Modifier modifier, List list, int i, int $default) {
        this.$flag = 0;
        this.$subject = modifier;
        this.$content = list;
        this.$mask = $default;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$flag) {
            case 0:
                ComposeCompositor composeCompositor = (ComposeCompositor) obj;
                ((Integer) obj2).intValue();
                JobRecruitmentScreenKt.IconRow((Modifier) this.$subject, (List) this.$content, composeCompositor, ComposeKeys.updateChangedFlags(1), this.$mask);
                return UnitValue.INSTANCE;
            default:
                ComposeCompositor composeCompositor2 = (ComposeCompositor) obj;
                ((Integer) obj2).intValue();
                NoOpCallback.render((ClipDataWrapper) this.$subject, (BeanDefinition) this.$content, composeCompositor2, ComposeKeys.updateChangedFlags(this.$mask | 1));
                return UnitValue.INSTANCE;
        }
    }
}
