/*
 * Mutable iterator over a PersistentHashMapBuilder, built on the trie-walking base iterator. next
 * checks the map's modCount and records the key it is about to return; remove deletes that key
 * through the map and, if entries remain, rebuilds the stack of node iterators from the new root
 * down to the following key, because the removal may have replaced nodes on that path.
 * expectedModCount is then resynced, so only edits made outside this iterator raise
 * ConcurrentModificationException.
 */
package app.persistentmap

import app.common.EnumEntriesFactory
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentHashMapBuilderIterator<K, V, T>(val map: PersistentHashMapBuilder<K, V>, trieNodes: Array<TrieNodeIterator<K, V, T>>) : TrieNodeBaseIterator<K, V, T>(map.root, trieNodes), MutableIterator<T> {

    var lastKey: K? = null
    var canRemove: Boolean = false
    var expectedModCount: Int = map.modCount

    /**
     * Walks down from node using 5 hash bits per level, pointing each level's iterator at the
     * entry holding key or at the child slot leading to it. Index 0 uses shift 0; at index 7 the
     * shift is 35, past 30, so that level is treated as a collision node.
     */
    fun rebuildPath(hash: Int, node: TrieNode<K, V>, key: K, index: Int) {
        val shift = index * 5
        if (shift > 30) {
            // collision node: scan the key/value pairs for the key
            trieNodes[index].reset(node.content.size, 0, node.content)
            // No bound check here: the key must already be present in this node's content.
            while (trieNodes[index].buffer[trieNodes[index].index] != key) {
                // Steps over one key/value pair (two slots) at a time.
                trieNodes[index].index += 2
            }
            currentIndex = index
            return
        }
        val bitIndex = 1 shl EnumEntriesFactory.bitIndexOf(hash, shift)
        if (node.hasEntry(bitIndex)) {
            val entryIndex = node.entryIndex(bitIndex)
            // The limit is two slots per set bitmap bit, which is where key/value data ends and
            // child nodes begin.
            trieNodes[index].reset(node.bitmap.countOneBits() * 2, entryIndex, node.content)
            currentIndex = index
            return
        }
        val nodeIndex = node.nodeIndex(bitIndex)
        val subNode = node.nodeAt(nodeIndex)
        trieNodes[index].reset(node.bitmap.countOneBits() * 2, nodeIndex, node.content)
        rebuildPath(hash, subNode, key, index + 1)
    }

    final override fun next(): T {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val trieNodeIterator = trieNodes[currentIndex]
        // The key sits at the current index of the working level; it is read before super.next
        // moves past it.
        lastKey = trieNodeIterator.buffer[trieNodeIterator.index] as K
        canRemove = true

        return super.next()
    }

    final override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
        // The following key is read while the stack still points at it, since after the removal
        // the stack may reference outdated nodes.
        if (hasNext()) {
            val trieNodeIterator = trieNodes[currentIndex]
            val key = trieNodeIterator.buffer[trieNodeIterator.index]
            map.remove(lastKey as K)
            rebuildPath(key.hashCode(), map.root, key as K, 0)
        }
        else {
            map.remove(lastKey as K)
        }
        lastKey = null
        canRemove = false
        expectedModCount = map.modCount
    }

}
