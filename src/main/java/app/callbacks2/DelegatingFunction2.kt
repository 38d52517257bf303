/*
 * Dispatches a two-argument callback on kind. Kind 0 turns a size and a layout direction into a
 * horizontal offset, kind 1 renders ComposeState content, and any other kind finds the next
 * delimiter character in text.
 */
package app.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.compose.StateContent
import app.model.ComposeState
import app.runtime.ChangedFlags

class DelegatingFunction2(
    val kind: Int,
    val target: Any
) : Function2<Any, Any, Any?> {

    /**
     * Always selects kind 1; i is not kept.
     */
    constructor(target: ComposeState, i: Int) : this(1, target)

    override fun invoke(arg1: Any, arg2: Any): Any? = when (kind) {
        0 -> {
            val a = arg1 as IntSize
            val b = arg2 as LayoutDirection
            val ha = a.width
            // Aligns zero-width content inside the full width, giving the x offset for this
            // direction.
            val hb = (target as Alignment.Horizontal).align(0, ha, b)
            IntOffset(hb, 0)
        }

        1 -> {
            val a = arg1 as Composer
            arg2 as Int
            StateContent.render(target as ComposeState, a, ChangedFlags.update(1))
            Unit
        }

        else -> {
            // Next delimiter char at or after start, as (index, length 1)
            val query = arg1 as CharSequence
            val start = arg2 as Int
            val match = query.indexOfAny(
                target as CharArray,
                start,
                ignoreCase = false
            )
            // For "a,b" with delimiters [','] and start 0, indexOfAny returns 1, so the result is
            // Pair(1, 1).
            if (match >= 0) {
                Pair(match, 1)
            } else {
                null
            }
        }
    }
}
