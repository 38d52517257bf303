/*
 * Dispatches a two-argument callback on kind. Kind 0 turns a size into a vertical alignment
 * offset, and any other kind finds the earliest of several delimiter strings in text, returning
 * its index and length, or null if none is found.
 */
package app.callbacks2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class DelimitedStringSearch(
    val kind: Int,
    val target: Any
) : Function2<Any, Any, Any?> {

    override fun invoke(arg1: Any, arg2: Any): Any? = when (kind) {
        0 -> {
            val size = arg1 as IntSize
            val layoutDirection = arg2 as LayoutDirection
            val height = size.height
            // Aligns zero-height content within the full height, giving the y offset of that
            // alignment.
            val y = (target as Alignment.Vertical).align(0, height)
            IntOffset(0, y)
        }

        else -> {
            // Earliest delimiter string at or after start, as (index, length)
            val query = arg1 as CharSequence
            val start = arg2 as Int
            val cs = target as List<*>
            // A single delimiter takes the plain indexOf path. Otherwise each index from
            // max(start, 0) up to and including the text length is tried, and at each index the
            // first token in list order that matches wins; an empty list never matches.
            val result = if (cs.size == 1) {
                val only = cs[0] as String
                val idx = query.indexOf(
                    only,
                    start,
                    ignoreCase = false
                )
                if (idx >= 0) Pair(idx, only) else null
            } else {
                var idx = if (start < 0) 0 else start
                val last = query.length
                var match: String? = null
                while (idx <= last && match == null) {
                    // For "x--y" with tokens ["-", "--"] and start 0, index 1 matches "-" first,
                    // giving Pair(1, 1) after the length conversion.
                    match = cs.firstOrNull { token ->
                        if (query is String) {
                            (token as String).regionMatches(0, query, idx, token.length, false)
                        } else {
                            (token as String).regionMatches(
                                0,
                                query,
                                idx,
                                token.length,
                                false
                            )
                        }
                    } as String?
                    if (match == null) {
                        if (idx == last) break
                        idx++
                    }
                }
                if (match != null) Pair(idx, match) else null
            }
            result?.let { Pair(it.first, it.second.length) }
        }
    }
}
