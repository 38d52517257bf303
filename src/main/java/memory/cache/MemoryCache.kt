package memory.cache

import app.collections.deepAsImmutable
import image.ImageWrapper

/**
 * A cache for in-memory images.
 */
interface MemoryCache {

    /** The current size of the memory cache. */
    fun size(): Long

    /** Gets the value for [key] if it's present in the memory cache. */
    operator fun get(key: Key): Value?

    /** Adds [value] to the memory cache with [key] as the key. */
    operator fun set(key: Key, value: Value)

    /** Updates the maximum size of this cache. */
    fun setMaxSize(size: Long)

    /** Clear all values from this cache. */
    fun clear()

    /**
     * Equality and hash use both the key string and the extras, so the same key string with
     * different extras is a separate entry.
     */
    class Key(
        val key: String,
        extras: Map<String, String>,
    ) {

        /** Extra metadata associated with the mem cache key. */
        val extras: Map<String, String> = extras.deepAsImmutable()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            return key == other.key && extras == other.extras
        }

        // Combines the same two fields as equals, so equal keys always get equal hashes.
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString() = "Key(key=$key, extras=$extras)"
    }

    /**
     * Two values are equal only when both the image and the extras are equal.
     */
    class Value(
        val image: ImageWrapper,
        extras: Map<String, Any>
    ) {

        /** Extra metadata associated with this mem cache value. */
        val extras: Map<String, Any> = extras.deepAsImmutable()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return image == other.image && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString() = "Value(image=$image, extras=$extras)"
    }

    /** Holds an optional [MemorySizeCalculator]. */
    class KeyHolder {

        /**
         * Stays null until a caller assigns it.
         */
        var key: MemorySizeCalculator? = null
    }
}
