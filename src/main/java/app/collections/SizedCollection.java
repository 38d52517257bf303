/*
 * Base collection whose size comes from the subclass's computeSize, the one size hook that
 * subclasses supply.
 */
package app.collections;

import markers.MutableCollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, MutableCollectionMarker {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
