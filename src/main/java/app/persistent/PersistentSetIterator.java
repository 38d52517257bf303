/*
 * Walks a set stored as a map from each element to its links, starting at a given element and
 * following each entry's next link. hasNext compares the number of elements already returned with
 * the map size instead of testing the link, and remove is refused.
 */
package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import markers.CollectionMarker;

/**
 * Persistent set iterator.
 *
 * @param <E> Element type.
 */
@SuppressWarnings("unchecked")
public final class PersistentSetIterator<E> implements Iterator<E>, CollectionMarker {
    public final Map<E, ElementLinks> nodes;
    /**
     * Count of elements already returned by next.
     */
    public int index;
    /**
     * Element that the next call to next will return; replaced by the current entry's next link on
     * each call.
     */
    public Object currentKey;

    public PersistentSetIterator(Map<E, ElementLinks> nodes, Object current) {
        this.currentKey = current;
        this.nodes = nodes;
    }

    @Override
    public final boolean hasNext() {
        return index < nodes.size();
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        final var key = currentKey;
        index++;
        // Each map entry links to the element that follows it.
        final var node = nodes.get(key);
        // A missing entry means the key can no longer be found in the map, reported as a
        // concurrent modification. For {a, b} with a linking to b, next returns a, then b, and
        // index reaches 2, so hasNext turns false.
        if (node == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + key +
                ") has changed after it was added to the persistent set.");
        }
        currentKey = node.next;
        return (E)key;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
