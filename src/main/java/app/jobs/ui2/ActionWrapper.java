/*
 * Adapts a no-argument action into a Function0 whose invoke runs that action once and returns
 * UnitValue.INSTANCE, dropping the action's own result. The flag only picks a switch branch, and
 * 0, 1 and every other value take the same steps.
 */
package app.jobs.ui2;

import functions.Function0;

import lang.UnitValue;

public final class ActionWrapper implements Function0 {
    public final int $flag;
    public final Function0 $action;

    public ActionWrapper(Function0 function0, int flag) {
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
            case 1:
                this.$action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.$action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
