/*
 * Implements ga.h_2 by handing out a fresh empty ArrayDeque, and keeps a set of static helpers in
 * its companion. The main helper, computeStickyHeaders, finds the last header at or before the
 * first visible item. It takes that header out of the caller's visiblePlaceables, or measures it
 * through measureContext if it is off screen. It then places the header at an offset bounded by
 * the top padding and by the next visible header. The other helpers flag a Ua.b_2 builder, turn a
 * KeyEvent into numbers, wrap a value in a list and binary-search an offset table.
 */
package app.keyevent

import android.view.KeyEvent
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

class MessageTemplates : ga.h_2<ArrayDeque<Any?>> {

    /**
     * Every call builds a new deque, so no two callers share an instance.
     */
    override fun d(): ArrayDeque<Any?> {
        return ArrayDeque<Any?>()
    }

    companion object {

        @JvmField
        var cache: y8.f_2? = null

        // Positions the header items that stick to the top of the visible range.
        @JvmStatic
        fun computeStickyHeaders(
            itemProviderLambda: K.D0_2.a?,
            firstVisibleIndex: Int,
            lastVisibleIndex: Int,
            visiblePlaceables: ArrayList<K.P_2>,
            headerIndexes: v.g_2,
            beforeContentPadding: Int,
            afterContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            measureContext: (Int) -> K.P_2
        ): List<K.P_2> {
            // Returns an empty list unless a provider is given, something is visible and at least
            // one header index exists.
            if (itemProviderLambda != null && visiblePlaceables.isNotEmpty()) {
                val headerCount = headerIndexes.b
                if (headerCount != 0) {
                    val keysAhead =
                        if (lastVisibleIndex - firstVisibleIndex >= 0) {
                            // the last header at or before the first visible item
                            var currentHeaderIndex = -1
                            // The scan stops at the first header past firstVisibleIndex, so
                            // headerIndexes must be ascending; with headers 0, 10, 20 and
                            // firstVisibleIndex 15 it keeps 10.
                            for (headerIndex in 0 until headerCount) {
                                if (headerIndexes.a(headerIndex) <= firstVisibleIndex) {
                                    currentHeaderIndex = headerIndexes.a(headerIndex)
                                } else {
                                    break
                                }
                            }
                            // If no header lies at or before the first visible item, this falls
                            // back to v.h_2.a; otherwise it builds a v.y_2(1) that receives the
                            // header index through b.
                            if (currentHeaderIndex == -1) v.h_2.a else {
                                v.y_2(1).apply {
                                    b(currentHeaderIndex)
                                }
                            }
                        } else {
                            v.h_2.a
                        }
                    val pinnedHeaders = ArrayList<K.P_2>()
                    // Built before any removal below, in visible order, so it still holds the
                    // current header; that is why the search further down skips the current index.
                    val nearestHeaders = ArrayList<K.P_2>(visiblePlaceables.size).apply {
                        visiblePlaceables.forEach {
                            if ((0 until headerIndexes.b).any { k -> headerIndexes.a[k] == it.index }) {
                                add(it)
                            }
                        }
                    }
                    for (i in 0 until keysAhead.b) {
                        val headerIndex = keysAhead.a[i]

                        val headerIndexOnScreen =
                            visiblePlaceables.indexOfFirst { it.index == headerIndex }

                        // A header already on screen is removed from the caller's
                        // visiblePlaceables list, which changes that list; a header that scrolled
                        // off is measured anew.
                        val headerPlaceable =
                            if (headerIndexOnScreen == -1) {
                                measureContext(headerIndex)
                            } else {
                                visiblePlaceables.removeAt(headerIndexOnScreen)
                            }

                        val headerOffset = headerPlaceable.h()

                        // main axis offset: y for vertical layouts, x otherwise
                        val firstVisibleItem = if (headerIndexOnScreen == -1) {
                            // A header measured off screen gets Int.MIN_VALUE, which later makes
                            // its offset exactly -beforeContentPadding.
                            Int.MIN_VALUE
                        } else headerPlaceable.j(0).let {
                            // The Long from j(0) is split: the low 32 bits when f() is true, the
                            // high 32 bits otherwise.
                            if (headerPlaceable.f()) {
                                it and 0xFFFFFFFFL
                            } else {
                                it shr 32
                            }
                        }.toInt()

                        // The first visible header with a different index; its position caps how
                        // low the current header may sit.
                        val placeable = nearestHeaders.firstOrNull { it.index != headerIndex }
                        val nearHeaderOffset = placeable?.j(0)?.let {
                            if (placeable.f()) {
                                it and 0xFFFFFFFFL
                            } else {
                                it shr 32
                            }
                        }?.toInt() ?: Int.MIN_VALUE

                        // The header is clamped to the padding edge, then pushed up by the next
                        // header. With beforeContentPadding 0, the header at -30, the next header
                        // at 40 and an h() of 50, the offset is max(0, -30) = 0, then min(0, 40 -
                        // 50) = -10.
                        var itemOffset =
                            if (firstVisibleItem == Int.MIN_VALUE) {
                                -beforeContentPadding
                            } else {
                                maxOf(-beforeContentPadding, firstVisibleItem)
                            }
                        if (nearHeaderOffset != Int.MIN_VALUE) {
                            itemOffset = minOf(itemOffset, nearHeaderOffset - headerOffset)
                        }
                        headerPlaceable.g()
                        headerPlaceable.e(
                            itemOffset,
                            0,
                            layoutWidth,
                            layoutHeight
                        )
                        pinnedHeaders.add(headerPlaceable)
                    }

                    return pinnedHeaders
                }
            }
            return emptyList()
        }

        @JvmStatic
        fun markNonEmpty(builder: Ua.b_2): Ua.b_2 = builder.run {
            k()
            g = true
            if (f > 0) {
                builder
            } else {
                Ua.b_2.h
            }
        }

        @JvmStatic
        fun KeyEvent.toKey(): Long = A0.e0_2.e(keyCode)

        // 2 for key down, 1 for key up, 0 for any other action
        @JvmStatic
        fun KeyEvent.toKeyEventType(): Int =
            when (action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> {
                    0
                }
            }

        /**
         * Collections.singletonList gives an immutable one-element list; a null receiver gives a
         * list holding null.
         */
        @JvmStatic
        fun Any?.wrapInList(): List<Any?> = Collections.singletonList(this)

        /**
         * Searches source.j_2 for i + 1, not i, while the search bounds come from the size of
         * source.i.
         */
        @JvmStatic
        fun binarySearchIndex(
            source: Ob.J_2,
            i: Int
        ): Int {
            val targetIndex = i + 1
            val offsets = source.j_2
            var low = 0
            var high = source.i.size - 1

            // With offsets [0, 5, 9] and i = 6 the target is 7: mid 1 (5) moves low to 2, mid 2
            // (9) moves high to 1, and 2 is returned. With i = 4, mid 1 matches 5 at once.
            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = offsets[mid]

                when {
                    midVal < targetIndex -> low = mid + 1
                    midVal > targetIndex -> high = mid - 1
                    else -> return mid // key found
                }
            }

            return low // key not found, insertion point
        }
    }
}
