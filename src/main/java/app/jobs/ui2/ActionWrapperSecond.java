/*
 * Adapts a no-argument action into a Function0 that runs it once per invoke and returns
 * UnitValue.INSTANCE instead of the action's result. Flag 0 and every other flag value take
 * identical steps.
 */
package app.jobs.ui2;

import functions.Function0;

import lang.UnitValue;

public final class ActionWrapperSecond implements Function0 {
    public final int $flag;
    public final Function0 $action;

    public ActionWrapperSecond(Function0 function0, int flag) {
        this.$flag = flag;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action.
        switch (this.$flag) {
            case 0:
                this.$action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.$action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
