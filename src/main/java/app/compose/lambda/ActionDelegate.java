/*
 * Adapts a no-argument function to a Function0 that runs it once per invoke and returns Unit.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionDelegate implements Function0 {

    public final int kind;
    public final Function0 action;

    public ActionDelegate(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
