@file:JvmName("SpanMeasurer")

package app.layout.measure

import T1.A_2
import b1.B_2
import b1.p_2
import b1.w_2
import z0.c_2
import kotlin.math.abs

// Returns true when the nodes lie further apart horizontally than vertically,
// summed over each pair of neighbours. Fewer than two nodes count as true.
fun isSpanOrdered(group: ArrayList<w_2>): Boolean {
    // reduce throws on an empty list; two or more nodes give zipWithNext at least one pair, so it
    // is safe to call here.
    if (group.size >= 2) {
        // Each entry packs the x distance in the high 32 bits and the y distance in the low 32 bits
        val spanDiff = group.zipWithNext { previous, next ->
            val dx = abs(Float.fromBits((previous.g().a() shr 32).toInt()) - Float.fromBits((next.g().a() shr 32).toInt()))
            val dy = abs(Float.fromBits((previous.g().a() and 0xffffffffL).toInt()) - Float.fromBits((next.g().a() and 0xffffffffL).toInt()))
            // The y bits are masked so a set sign bit cannot spread into the upper half that holds
            // x.
            c_2((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
        }
        val total = spanDiff.reduce { acc, diff -> c_2(c_2.f(acc.a, diff.a)) }.a
        // Ties between the vertical and horizontal totals return false, so the group then counts
        // as unordered.
        return Float.fromBits((total and 0xffffffffL).toInt()) < Float.fromBits((total shr 32).toInt())
    }
    return true
}

// Sets the collection info from the node's own info, or else from its flagged children
fun applyAxisSpans(builder: A_2, column: w_2) {
    // The node's own info wins and returns early, so its children are never scanned.
    p_2.a(column.k(), B_2.f_3)?.let {
        builder.l(A_2.e_2.a(it.a, it.b, 0))
        return
    }

    val group = ArrayList<w_2>()
    p_2.a(column.k(), B_2.e_4)?.let {
        for (child in w_2.j(4, column)) {
            if (child.k().e.b(B_2.G)) {
                group.add(child)
            }
        }
    }
    // Without flagged children the builder is left untouched.
    if (!group.isEmpty()) {
        val isOrdered = isSpanOrdered(group)
        // Ordered groups give (1, n), others (n, 1); three spread-out nodes give (1, 3).
        val spanX = if (isOrdered) 1 else group.size
        val spanY = if (isOrdered) group.size else 1
        builder.l(A_2.e_2.a(spanX, spanY, 0))
    }
}

// Sets the collection item info of the node, placing it among the flagged children of its parent
fun applyColumnSpans(builder: A_2, column: w_2) {
    // The G flag defaults to false when the node lacks it.
    p_2.a(column.k(), B_2.g_4)?.let {
        builder.m(A_2.f_2.a(column.k().i(B_2.G) { false }, it.a, it.b, it.c, it.d))
    }
    val sidebar = column.l()
    if (sidebar != null && p_2.a(sidebar.k(), B_2.e_4) != null) {
        // A parent with negative row or column counts is skipped
        val sidebarInfo = p_2.a(sidebar.k(), B_2.f_3)
        if (sidebarInfo != null && (sidebarInfo.a < 0 || sidebarInfo.b < 0)) {
            return
        }
        // Unflagged nodes get no item info from their parent.
        if (!column.k().e.b(B_2.G)) return

        val array = ArrayList<w_2>()
        var swap = 0
        for(it in w_2.j(4, sidebar)) {
            if (it.k().e.b(B_2.G)) {
                array.add(it)
                // Strict comparison leaves the node itself out, so swap counts flagged siblings
                // before it.
                if(it.c.H() < column.c.H())
                    swap += 1
            }
        }
        if (!array.isEmpty()) {
            val isOrdered = isSpanOrdered(array)
            // Ordered groups put swap in the fourth argument, others in the second; the other slot
            // gets 0.
            val items = if (isOrdered) swap else 0

            builder.m(
                A_2.f_2.a(
                    column.k().i(B_2.G) { false },
                    if (isOrdered) 0 else swap,
                    1,
                    items, 1
                )
            )
        }
    }
}
