/*
 * Map that also carries MappedMarker and can return an underlying object through unwrap.
 */
package app.collections;

import markers.MappedMarker;

import java.util.Map;

public interface PayloadMap<K, V> extends Map<K, V>, MappedMarker {
    Object unwrap();
}
