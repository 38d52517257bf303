/*
 * Keeps two action callbacks and, when invoked with a compositor, draws
 * ReminderComposablesKt.showActions with them.
 */
package app.renewal;

import app.ui2.ComposeKeys;

import runtime.ComposeCompositor;

import app.functions.BeanDefinition;
import app.functions.Function0;

import app.core.UnitValue;

public final class CountdownButtonsLambda implements BeanDefinition {
    public final Function0 onFirst;
    public final Function0 onSecond;

    public CountdownButtonsLambda(Function0 onFirst, Function0 onSecond, int i) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Number) obj2).intValue();
        // The incoming int is read but not used. The flags passed on come from
        // ComposeKeys.updateChangedFlags(1).
        int flags = ComposeKeys.updateChangedFlags(1);
        ReminderComposablesKt.showActions(onFirst, onSecond, composeCompositor, flags);
        return UnitValue.INSTANCE;
    }
}
