/*
 * Adapts a Function0 to Runnable; both branches of run call the callback exactly once, so kind
 * does not change the outcome.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public InvokeRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
        }

    }
}
