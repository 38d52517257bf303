/*
 * Base set whose size comes from the subclass's computeSize.
 */
package app.collections;

import markers.MutableSetMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, MutableSetMarker {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
