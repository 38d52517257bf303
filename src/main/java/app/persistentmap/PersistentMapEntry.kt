/*
 * Immutable key/value pair that equals any Map.Entry with equal key and value; hashCode XORs both
 * hashes, using 0 for null.
 */
package app.persistentmap

open class PersistentMapEntry<K, out V>(final override val key: K, override val value: V) : Map.Entry<K, V> {

    final override fun equals(other: Any?): Boolean {
        val entry = other as? Map.Entry<*, *> ?: return false

        return entry.key == this.key && entry.value == this.value
    }

    final override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    final override fun toString(): String {
        return "$key=$value"
    }

}
