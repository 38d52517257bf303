/*
 * Base list that routes size to computeSize and remove(int) to takeAt, so subclasses implement
 * those two methods instead.
 */
package app.collections;

import markers.MutableListMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class SizedList<E> extends AbstractList<E> implements List<E>, MutableListMarker {
    public SizedList() {
    }

    @Override
    public final E remove(int n) {
        return this.takeAt(n);
    }

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public abstract E takeAt(int index);

    /**
     * The capacity argument is ignored.
     */
    public SizedList(int capacity) {
    }
}
