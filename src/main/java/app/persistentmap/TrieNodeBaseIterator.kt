/*
 * Depth-first walk over a hash trie using a preallocated stack of TrieNodeIterator, one per level;
 * currentIndex is the level whose iterator yields the next element. Each node's content holds
 * key/value data up to limit and child nodes after it. advance stays on the current level while it
 * has data, otherwise descends into the next child through findNextValueIndex or pops finished
 * levels, and clears moreAvailable once the root level is done.
 */
package app.persistentmap

abstract class TrieNodeBaseIterator<K, V, T>(node: TrieNode<K, V>, val trieNodes: Array<TrieNodeIterator<K, V, T>>) : Iterator<T> {

    var moreAvailable = true
    var currentIndex: Int = 0

    init {
        trieNodes[0].reset(node.bitmap.countOneBits() * 2, 0, node.content)
        currentIndex = 0
        // Positioned up front so hasNext is correct before the first next call.
        advance()
    }

    fun advance() {
        var currentIndex = this.currentIndex
        val trieNodeIterator = trieNodes[currentIndex]

        // Fast path: the working level still has key/value data.
        if (trieNodeIterator.index < trieNodeIterator.limit) {
            return
        }

        while (currentIndex > -1) {
            var availableElementIndex = findNextValueIndex(currentIndex)
            if (availableElementIndex == -1) {
                val nodeIterator = trieNodes[currentIndex]
                if (nodeIterator.index < nodeIterator.buffer.size) {
                    // step past the exhausted child node and search once more
                    nodeIterator.index++
                    availableElementIndex = findNextValueIndex(currentIndex)
                }
            }
            if (availableElementIndex != -1) {
                // found a node in the buffer, set it as working iterator
                this.currentIndex = availableElementIndex
                return
            }

            // pop the trie node from the stack
            if (currentIndex > 0) {
                // The finished level came from the parent's current child slot, so the parent
                // moves past it.
                trieNodes[currentIndex - 1].index++
            }

            trieNodes[currentIndex].reset(0, 0, TrieNode.EMPTY.content)
            currentIndex--
        }

        moreAvailable = false // all iterators exhausted
    }

    fun findNextValueIndex(index: Int): Int {
        val trieNodeIterator = trieNodes[index]
        if (trieNodeIterator.index < trieNodeIterator.limit) {
            return index
        }

        if (trieNodeIterator.index < trieNodeIterator.buffer.size) {
            // Past limit the buffer holds child nodes.
            val node = trieNodeIterator.buffer[trieNodeIterator.index] as TrieNode<K, V>
            // Level 6 is the last bitmap level; its children are collision nodes holding only
            // key/value pairs, so their whole content is the limit.
            if (index == 6) {
                // for the last node, only values are left
                trieNodes[index + 1].reset(node.content.size, 0, node.content)
            } else {
                trieNodes[index + 1].reset(node.bitmap.countOneBits() * 2, 0, node.content)
            }
            return findNextValueIndex(index + 1)
        }

        return -1
    }

    final override fun hasNext(): Boolean {
        return moreAvailable
    }

    override fun next(): T {
        if (!moreAvailable) {
            throw NoSuchElementException()
        }

        // Advance after taking the element so hasNext already reflects whether another exists.
        val result = trieNodes[currentIndex].next()
        advance()

        return result
    }
}
