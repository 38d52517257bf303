/*
 * Holds a Float animation state that starts at 0. Each delta above a threshold shifts that state
 * by -delta and launches a coroutine that drives it toward 0.0f. The launched job is kept in scope
 * until the next delta replaces it.
 */
package app.ui2

import app.net.CoroutineUtils
import shared.CommonFunctions

/**
 * Keeps the scroll delta between passes and animates it back to zero.
 */
class ScrollDeltaTracker {
    var scope: qb.s0_2? = null
    var scrollDelta: y.m_2<Float, y.n_2>

    init {
        val converter = y.u0_2.a
        val initial = 0.0f
        scrollDelta = y.m_2<Float, y.n_2>(converter, initial, converter.a.invoke(initial) as y.r_2, Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    fun applyScrollDelta(delta: Float, density: s1.c_2, coroutineScope: qb.w_2) {
        // Deltas at or below the threshold, as converted by density.U, are ignored.
        if (delta <= density.U(ScrollDeltaDefaults.threshold)) return
        val previous = r0.f_2.a_2.a()
        val observer = previous?.e()
        val current = r0.f_2.a_2.b(previous)
        try {
            val value = (scrollDelta.f.value as Number).toFloat()
            scope?.d(null)
            val state = scrollDelta
            // When state.j is set, the new start is the current value minus delta. Otherwise a
            // fresh state starts at -delta.
            if (state.j) {
                scrollDelta = CommonFunctions.copy(state, value - delta, 0.0f, 30)
            } else {
                scrollDelta = y.m_2(y.u0_2.a, -delta, null, 60)
            }
            scope = CoroutineUtils.launch(coroutineScope, null, null, {
                y.g0_2.e(scrollDelta, 0.0f, y.l_2.b(0.0f, 400.0f, 0.5f, 1), true, null, 8)
            }, 3)
        } finally {
            // Runs even if launching throws, handing previous, current and observer back to
            // r0.f_2.a_2.e.
            r0.f_2.a_2.e(previous, current, observer)
        }
    }
}
