/*
 * Concrete CacheSettings; the interface declares no methods, so nothing is implemented here.
 */
package app.cache;

public final class DefaultCacheSettings implements CacheSettings {
}
