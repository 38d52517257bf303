/*
 * Captures days and an end date, and on invoke draws ReminderComposablesKt.showCountMessage with
 * them.
 */
package app.renewal;

import app.ui2.ComposeKeys;

import runtime.ComposeCompositor;

import app.functions.BeanDefinition;

import app.core.UnitValue;

public final class CountdownTextLambda implements BeanDefinition{

    public final int days;
    public final String endDate;

    public CountdownTextLambda(int days, String endDate, int i) {
        this.days = days;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The flags come from ComposeKeys.updateChangedFlags(1).
        int flags = ComposeKeys.updateChangedFlags(1);
        int i = days;
        ReminderComposablesKt.showCountMessage(i, endDate, composeCompositor, flags);
        return UnitValue.INSTANCE;
    }
}
