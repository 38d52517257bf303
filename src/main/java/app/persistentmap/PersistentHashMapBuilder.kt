/*
 * Mutable builder over a hash trie: each edit replaces root with the node returned by a TrieNode
 * operation, passing the builder itself so the trie can record replacedValue and update size and
 * modCount. buildSnapshot wraps the current root and size in an immutable PersistentHashMap and
 * caches it until root changes, installing a new mutationToken whenever it builds one.
 */
package app.persistentmap

import app.collections.SizedMap
import app.counting.SizeCounter
import app.util2.ConversionUtils

open class PersistentHashMapBuilder<K, V>(@Suppress("UNUSED_PARAMETER") ignored: Int) : SizedMap<K, V>() {

    lateinit var snapshot: PersistentHashMap<K, V>
    lateinit var mutationToken: ConversionUtils
    lateinit var root: TrieNode<K, V>
    var replacedValue: V? = null
    var modCount: Int = 0
    override var size: Int = 0

    constructor() : this(0) {
        throw NullPointerException()
    }

    /**
     * Root identity is the only change test, so repeated calls without edits return the same
     * snapshot object.
     */
    open fun buildSnapshot(): PersistentHashMap<K, V> {
        if (root !== snapshot.root) {
            mutationToken = ConversionUtils()
            snapshot = PersistentHashMap(root, size)
        }
        return snapshot
    }

    /**
     * Every size change also bumps modCount, which PersistentHashMapBuilderIterator compares
     * against to reject edits made outside it.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        ++modCount
    }

    final override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    override fun get(key: K): V? {
        return root.get(key.hashCode(), 0, key)
    }

    final override fun put(key: K, value: V): V? {
        // Cleared first so the result is null when the trie put leaves it unset.
        replacedValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    final override fun putAll(map: Map<out K, V>) {
        // Only persistent maps, or builders turned into snapshots, take the trie merge path; any
        // other map falls back to entry-by-entry puts.
        val newMap = map as? PersistentHashMap<K, V> ?: (map as? PersistentHashMapBuilder<K, V>)?.buildSnapshot()
        if (newMap != null) {
            val sizeCounter = SizeCounter(0)
            val prevSize = size
            root = root.merge(newMap.root, 0, sizeCounter, this)
            // sizeCounter holds the number of keys the merge found in both maps: e.g. 5 existing
            // plus 3 incoming with 2 shared gives 5 + 3 - 2 = 6.
            val newSize = prevSize + newMap.size - sizeCounter.count
            if (prevSize != newSize) {
                updateSize(newSize)
            }
        }
        else {
            super.putAll(map)
        }
    }

    final override fun remove(key: K, value: V): Boolean {
        val prevSize = size
        // A null result from the trie means nothing is left, so root becomes the shared empty
        // node.
        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        // Success is judged only by whether the size changed.
        return prevSize != this.size
    }

    override fun remove(key: K): V? {
        replacedValue = null
        root = root.removeKey(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return replacedValue
    }

}
