/*
 * Function1 whose invoke unboxes its Integer argument, ignores it, and throws
 * IndexOutOfBoundsException naming the stored index.
 */
package app.collections;

import functions.Function1;

public final class IndexErrorThrower implements Function1 {
    public final int index;

    public IndexErrorThrower(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object count) {
        ((Integer) count).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");

    }
}
