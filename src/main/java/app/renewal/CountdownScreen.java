/*
 * Composable body for RenewalReminderFragment. It reads the countdown days and end date from the
 * fragment arguments, builds three fragment-bound actions, and hands all of them to
 * ReminderComposablesKt.showSheetBody. Each action is kept in the compositor's remembered slots
 * inside its own replace group, so the three start and end calls must stay in this order for the
 * slots to line up across recompositions.
 */
package app.renewal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import runtime.ComposeCompositor;
import app.core.UnitValue;
import app.dispatch4.NavigationThunk;
import app.functions.BeanDefinition;
import app.functions.Function0;
import app.ui.common.DispatchingAction;
import app.ui.handlers.FactoryInvoker;

public final class CountdownScreen implements BeanDefinition {

    public final RenewalReminderFragment fragment;

    public CountdownScreen(RenewalReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        ComposeCompositor composeCompositor = (ComposeCompositor) obj;
        // When the low two bits of the incoming flags equal 2 and the compositor is skipping,
        // nothing is drawn and the group is skipped to its end.
        if ((((Number) obj2).intValue() & 3) == 2 && composeCompositor.getSkipping()) {
            composeCompositor.skipToGroupEnd();
        } else {
            Fragment fragment = this.fragment;
            Bundle arguments3 = fragment.getArguments();
            // Without arguments the days are 0; Bundle.getInt also returns 0 for a missing key.
            int i = arguments3 != null ? arguments3.getInt("countdown_days") : 0;
            Bundle arguments4 = fragment.getArguments();
            // Falls back to the empty string when there are no arguments or no end_date entry, so
            // showSheetBody never receives null.
            String str = (arguments4 == null || (string = arguments4.getString("end_date")) == null) ? "" : string;
            // Each callback is remembered and only recreated when the fragment changes
            composeCompositor.startReplaceGroup(1068202066);
            boolean changed = composeCompositor.changed(fragment);
            Object remembered = composeCompositor.rememberedValue();
            // A new action is also built on first composition, when the slot still holds the empty
            // marker.
            if (changed || remembered == ComposeCompositor.Companion.empty) {
                remembered = new DispatchingAction(6, fragment);
                composeCompositor.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composeCompositor.endReplaceGroup();
            composeCompositor.startReplaceGroup(1068203873);
            boolean changed2 = composeCompositor.changed(fragment);
            Object remembered2 = composeCompositor.rememberedValue();
            if (changed2 || remembered2 == ComposeCompositor.Companion.empty) {
                remembered2 = new NavigationThunk(4, fragment);
                composeCompositor.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            composeCompositor.endReplaceGroup();
            composeCompositor.startReplaceGroup(1068209062);
            boolean changed3 = composeCompositor.changed(fragment);
            Object remembered3 = composeCompositor.rememberedValue();
            if (changed3 || remembered3 == ComposeCompositor.Companion.empty) {
                remembered3 = new FactoryInvoker(3, fragment);
                composeCompositor.updateRememberedValue(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            composeCompositor.endReplaceGroup();
            // The three actions take the positions that CountdownDaysLambda passes as primary,
            // secondary and done. Flags are 0 here.
            ReminderComposablesKt.showSheetBody(i, str, function0, function02, function03, composeCompositor, 0);
        }
        return UnitValue.INSTANCE;
    }
}
