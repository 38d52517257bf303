/*
 * Adjusts a text selection while one handle is dragged. Without a previous selection it defers to
 * the word adjuster; otherwise it moves only the dragged anchor, keeps the other and recomputes
 * the crossed flag. If the result is empty, the dragged anchor is pushed to the nearest break
 * found by BreakFinder, so the selection covers at least one character. The companion holds small
 * hash, string and canvas helpers unrelated to the selection logic.
 */
package app.dispatch

import graphics.CanvasScope
import selection.CrossStatus
import selection.Selection
import selection.SelectionAdjuster
import selection.SelectionAdjuster.Presets.ByWord
import selection.SelectionLayout
import selection.SelectionUtils
import textbreak.BreakFinder

class ListHashUtils : SelectionAdjuster {
    override fun adjust(layout: SelectionLayout): Selection {
        var oldGroup: Selection? = layout.previousSelection
        if (oldGroup == null) {
            // Without a previous selection the word rule decides.
            return SelectionUtils.adjustWith(layout, ByWord.instance)
        }

        val info = layout.currentInfo
        val isStartHandle: Boolean = layout.isStartHandle

        val secondary = oldGroup.end
        val primary = oldGroup.start

        val newPrimary: Selection.Anchor
        val newSecondary: Selection.Anchor

        if (isStartHandle) {
            // The start handle moves, the end stays.
            newPrimary = SelectionUtils.updateAnchor(layout, info, primary)
            newSecondary = secondary
        } else {
            // The end handle moves, the start stays.
            newSecondary = SelectionUtils.updateAnchor(layout, info, secondary)
            newPrimary = primary
        }

        // Only the dragged anchor is compared; an unchanged anchor returns the previous selection
        // object itself.
        if (if (isStartHandle) newPrimary == primary else newSecondary == secondary) {
            // The moved anchor did not change, keep the previous selection.
            return oldGroup
        }

        // The selection is crossed if the layout reports CROSSED, or reports COLLAPSED while the
        // start lies after the end, e.g. start offset 7 and end offset 3.
        val crossed = layout.crossStatus() == CrossStatus.CROSSED ||
            layout.crossStatus() == CrossStatus.COLLAPSED && newPrimary.offset > newSecondary.offset
        oldGroup = Selection(newPrimary, newSecondary, crossed)

        // Check whether the new selection is collapsed.
        var movedPrimary = false
        val previousComposition = layout.currentInfo
        val previousPrimarySlots = oldGroup.start
        // Within one selectable the range is empty only when both offsets match, e.g. 4 and 4.
        if (previousPrimarySlots.selectableId == oldGroup.end.selectableId) {
            if (previousPrimarySlots.offset == oldGroup.end.offset) {
                movedPrimary = true
            }
        } else {
            val crossedNow = oldGroup.handlesCrossed
            // Across two selectables the range is empty when the later anchor sits at 0 and the
            // earlier one at the end of its own text, the first selectable's.
            if ((if (crossedNow) previousPrimarySlots else oldGroup.end).offset == 0) {
                val otherAnchor = if (crossedNow) oldGroup.end else previousPrimarySlots
                if (layout.firstInfo.textLayout.input.text.text.length == otherAnchor.offset) {
                    movedPrimary = true
                }
            }
        }

        if (movedPrimary) {
            // A collapsed selection is widened to cover at least one character.
            val nodes = previousComposition.textLayout.input.text.text
            val oldGroupCopy = layout.previousSelection
            // Nothing is widened when there was no previous selection or the current text is
            // empty.
            if (oldGroupCopy != null && nodes.isNotEmpty()) {
                val nodeCount = nodes.length
                val nodeIndex = layout.isStartHandle
                val offset = previousComposition.rawOffset
                // At offset 0 the anchor can only move forward, to the following break. A moved
                // start then lies after the end, hence handlesCrossed is true for the start
                // handle.
                if (offset == 0) {
                    val insertIndex = BreakFinder.following(0, nodes)
                    oldGroup = if (nodeIndex) {
                        oldGroup.copy(
                            start = SelectionUtils.anchorAt(oldGroup.start, previousComposition, insertIndex),
                            handlesCrossed = true
                        )
                    } else {
                        oldGroup.copy(
                            end = SelectionUtils.anchorAt(oldGroup.end, previousComposition, insertIndex),
                            handlesCrossed = false
                        )
                    }
                } else if (offset == nodeCount) {
                    // At the text end the anchor moves back to the preceding break. A moved end
                    // then lies before the start, hence handlesCrossed is true for the end handle.
                    val insertIndex = BreakFinder.preceding(nodeCount, nodes)
                    oldGroup = if (nodeIndex) {
                        oldGroup.copy(
                            start = SelectionUtils.anchorAt(oldGroup.start, previousComposition, insertIndex),
                            handlesCrossed = false
                        )
                    } else {
                        oldGroup.copy(
                            end = SelectionUtils.anchorAt(oldGroup.end, previousComposition, insertIndex),
                            handlesCrossed = true
                        )
                    }
                } else {
                    val copyToSecondary = oldGroupCopy.handlesCrossed
                    // The direction is start-handle XOR the previous crossed flag. Dragging the
                    // start of an uncrossed selection gives true, so the start steps back to the
                    // preceding break and stays before the end.
                    val insertWithRemove = nodeIndex xor copyToSecondary
                    val insertIndex = if (insertWithRemove) {
                        BreakFinder.preceding(offset, nodes)
                    } else {
                        BreakFinder.following(offset, nodes)
                    }
                    oldGroup = if (nodeIndex) {
                        oldGroup.copy(
                            start = SelectionUtils.anchorAt(oldGroup.start, previousComposition, insertIndex),
                            handlesCrossed = copyToSecondary
                        )
                    } else {
                        oldGroup.copy(
                            end = SelectionUtils.anchorAt(oldGroup.end, previousComposition, insertIndex),
                            handlesCrossed = copyToSecondary
                        )
                    }
                }
            }
        }
        return oldGroup
    }

    companion object {
        @JvmStatic
        fun combineHash(list: List<*>, offset: Int, multiplier: Int): Int {
            // Int arithmetic wraps on overflow. An empty list hashes to 1, so offset 2 and
            // multiplier 31 give 93.
            return (list.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun joinNumbers(first: String, second: String, firstValue: Int, secondValue: Int): String {
            // joinNumbers("a=", ", b=", 1, 2) returns "a=1, b=2".
            return StringBuilder(first).append(firstValue).append(second).append(secondValue).toString()
        }

        @JvmStatic
        fun saveAndResize(transform: CanvasScope.CanvasTransform, size: Long) {
            // The canvas is saved but not restored here.
            transform.canvas().save()
            transform.setSize(size)
        }
    }
}
