/*
 * Base for cache keys whose equality, hash and text form all derive from cacheKey(), so keys of
 * different subclasses with the same string are equal.
 */
package app.cache2

abstract class CacheKey {
    abstract fun cacheKey(): String

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return cacheKey() == other.cacheKey()
    }

    final override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString(): String {
        return "${CacheKey::class.simpleName}(cacheKey=${cacheKey()})"
    }

    abstract fun fetchData(): Any
}
