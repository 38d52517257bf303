/*
 * Abstract base that fixes two int codes at construction and leaves each subclass to define how it
 * binds into a BindTarget.
 */
package app.binding;

import app.data.BindTarget;

public abstract class CodedBinder {
    public final int primaryCode;
    public final int secondaryCode;

    public abstract void bindTo(BindTarget popupKeys);

    public CodedBinder(int primaryCode, int secondaryCode) {
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
    }
}
