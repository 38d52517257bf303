/*
 * Captures the countdown days, end date and three callbacks, and on invoke draws
 * ReminderComposablesKt.showSheetBody with them in that order.
 */
package app.renewal;

import app.ui2.ComposeKeys;

import runtime.ComposeCompositor;

import app.functions.BeanDefinition;
import app.functions.Function0;

import app.core.UnitValue;

public final class CountdownDaysLambda implements BeanDefinition {

    public final int days;
    public final String endDate;
    public final Function0 onClickPrimary;
    public final Function0 onClickSecondary;
    public final Function0 onDone;

    /**
     * The trailing int parameter is not stored.
     */
    public CountdownDaysLambda(int days, String endDate, Function0 onClickPrimary, Function0 onClickSecondary, Function0 onDone, int i) {
        this.days = days;
        this.endDate = endDate;
        this.onClickPrimary = onClickPrimary;
        this.onClickSecondary = onClickSecondary;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The flags passed on always come from
        // ComposeKeys.updateChangedFlags(1).
        int flags = ComposeKeys.updateChangedFlags(1);
        int i = days;
        ReminderComposablesKt.showSheetBody(i, endDate, onClickPrimary, onClickSecondary, onDone, composeCompositor, flags);
        return UnitValue.INSTANCE;
    }
}
