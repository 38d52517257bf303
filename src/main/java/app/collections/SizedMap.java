/*
 * Base map whose entry, key and value views, and its size, all come from treating this object as a
 * PersistentMapBuilder.
 */
package app.collections;

import markers.MutableMapMarker;

import persistent.EntriesView;
import persistent.KeysView;
import persistent.PersistentMapBuilder;
import persistent.ValuesView;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class SizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, MutableMapMarker {
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Each call builds a new view. A subclass that is not a PersistentMapBuilder fails here,
        // and in the other overrides, with ClassCastException.
        PersistentMapBuilder holderObj = (PersistentMapBuilder) this;
        return new EntriesView<>(holderObj);
    }

    @Override
    public final Set<K> keySet() {
        PersistentMapBuilder holderObj = (PersistentMapBuilder) this;
        return new KeysView<>(holderObj);
    }

    @Override
    public final int size() {
        return ((PersistentMapBuilder) this).count;
    }

    @Override
    public final Collection<V> values() {
        PersistentMapBuilder holderObj = (PersistentMapBuilder) this;
        return new ValuesView<>(holderObj);
    }
}
