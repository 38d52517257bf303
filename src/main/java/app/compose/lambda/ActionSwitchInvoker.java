/*
 * Composable lambda that draws one of two UI pieces chosen by kind: kind 0 draws NumberedList for
 * a d_2 target, and any other kind draws Tooltip for a TooltipState target.
 */
package app.compose.lambda;

import runtime.ComposeKeys;

import tooltip.TooltipKt;

import composition.ComposeCompositor;

import functions.BeanDefinition;

import popup.TooltipState;

import core.UnitValue;

public final class ActionSwitchInvoker implements BeanDefinition {
    public final int kind;
    public final Object target;

    public ActionSwitchInvoker(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be the composer and the second an Integer; a null second
        // argument fails at getClass.
        ComposeCompositor composer = (ComposeCompositor) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // target must hold the type that matches kind, otherwise this cast throws
                // ClassCastException.
                NumberedListKt.NumberedList((androidx.compose.ui.d_2) target, composer, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                TooltipState tooltipState = (TooltipState) target;
                TooltipKt.Tooltip(tooltipState, composer, ComposeKeys.updateChangedFlags(7));
                return UnitValue.INSTANCE;
        }
    }
}
