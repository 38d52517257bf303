/*
 * Function0 that runs the wrapped callback and returns UnitValue.INSTANCE. Every kind value takes
 * the same path, so kind does not change what invoke does.
 */
package app.renewal;

import app.functions.Function0;

import app.core.UnitValue;

public final class WrappedCallback implements Function0 {

    public final int kind;
    public final Function0 callback;

    public WrappedCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke();
                return UnitValue.INSTANCE;
            default:
                callback.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
