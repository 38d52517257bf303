package immutable.trie

import graphics.CanvasFactory
import java.util.NoSuchElementException

/**
 * Iterator over the elements stored in the leaves of a trie. It keeps the path of nodes
 * from the root down to the leaf that holds the current element.
 */
internal class TrieIterator<out E>(
    buffer: Array<Any?>,
    index: Int,
    size: Int,
    val rootHeight: Int
) : TrieIteratorBase<E>(index, size) {

    /**
     * One slot per level: path[0] is the root buffer and path[rootHeight - 1] is the leaf that
     * holds the current element.
     */
    private var path: Array<Any?> = arrayOfNulls<Any>(rootHeight)
    private var atLeafEnd = index == size

    init {
        path[0] = buffer
        // At the end position the path is built for index - 1, so previous() can return the last
        // element without realigning.
        fillPath(index - if (atLeafEnd) 1 else 0, 1)
    }

    /**
     * The current value that this iterator points to.
     */
    @Suppress("UNCHECKED_CAST")
    private fun currentValue(): @UnsafeVariance E = (path[rootHeight - 1] as Array<E>)[index and 0x1f]

    /**
     * Update the path by descending the tree and including the computed indices for the given [index].
     */
    private fun fillPath(index: Int, startLevel: Int) {
        // Five bits of shift per level below startLevel; with rootHeight 3 and startLevel 1,
        // levels 1 and 2 use shifts 10 and 5.
        var shift = (rootHeight - startLevel) * 5
        for (level in startLevel..<rootHeight) {
            val trie = path[level - 1] as Array<Any?>
            path[level] = trie[CanvasFactory.indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * Refreshes the path after the index crossed a leaf boundary; [direction] is the segment value
     * (0 going forward, 31 going backward) that marks a level which wrapped around.
     */
    private fun alignPath(direction: Int) {
        var level = 0
        // Counts the low segments that wrapped to [direction]; if none wrapped, the index stayed
        // in the same leaf and no refill is needed.
        while (CanvasFactory.indexSegment(index, level) == direction) {
            level += 5
        }
        if (level > 0) {
            // If only the lowest segment wrapped, level is 5, so fillPath refills only
            // path[rootHeight - 1].
            val rootIndexAtLevel = rootHeight - 1 - (level / 5)
            fillPath(index, rootIndexAtLevel + 1)
        }
    }

    override fun next(): @UnsafeVariance E {
        if (!hasNext()) throw NoSuchElementException()
        val res = currentValue()
        index++
        if (index == size) {
            // The path is left on the last leaf; this flag tells previous() to skip realigning.
            atLeafEnd = true
            return res
        }
        // If we continue iterating to the next 32 elements, the path stays the same and we just increment the index
        // in the last slot. When it starts over at 0, increment the path starting at last node again, and so on.
        alignPath(0)
        return res
    }

    override fun previous(): @UnsafeVariance E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atLeafEnd) {
            // The path already points at the last leaf, so no realigning is needed here.
            atLeafEnd = false
            return currentValue()
        }
        alignPath(31)
        return currentValue()
    }
}
