/*
 * Keeps one callback and, when invoked with a compositor, draws ReminderComposablesKt.showHeader
 * with it. It ignores the incoming int and passes ComposeKeys.updateChangedFlags(1) as flags.
 */
package app.renewal;

import app.ui2.ComposeKeys;

import runtime.ComposeCompositor;

import app.functions.BeanDefinition;
import app.functions.Function0;

import app.core.UnitValue;

public final class CountdownFooterLambda implements BeanDefinition{

    public final Function0 callback;

    public CountdownFooterLambda(Function0 callback, int i) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Number) obj2).intValue();
        int flags = ComposeKeys.updateChangedFlags(1);
        ReminderComposablesKt.showHeader(callback, composeCompositor, flags);
        return UnitValue.INSTANCE;
    }
}
