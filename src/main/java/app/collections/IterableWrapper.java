/*
 * Exposes any Iterable as a Sequence by handing out the Iterable's own iterator on each call.
 */
package app.collections;

import sequences.Sequence;

import java.util.Iterator;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterable wrapped;

    public IterableWrapper(Iterable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.wrapped.iterator();
    }
}
