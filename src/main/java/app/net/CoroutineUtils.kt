/*
 * Coroutine launch and context-switch helpers, plus UTC date and pixel conversions.
 * launchCoroutine and launchInScope merge a scope with a context through r_2.b, build the
 * coroutine object and start the block through the start mode. withContextSafely and
 * invokeWithContext install a thread context around a block and restore it in finally, whether the
 * block returns or throws. The calendar helpers read and set dates in UTC, so the device time zone
 * does not affect their results.
 */
package app.net

import B0.j
import Wa.e_2
import Wa.g_2
import Wa.h_2
import app.lanbevik.C_2
import android.content.res.Resources
import hb.p_2
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.DispatchException
import app.compat.A_2
import app.compat.B0_2
import app.compat.E_2
import app.compat.J_2
import app.compat.h0_2
import app.compat.i0_2
import app.compat.j0_2
import app.compat.k0_2
import app.compat.o_2
import app.compat.r_2
import app.compat.s0_2
import app.compat.w_2
import app.compat.y_2
import rb.f_2
import ub.s_2
import w7.i_2

object CoroutineUtils : i_2 {

    fun launchCoroutine(
        scope: w_2,
        dispatcher: f_2,
        block: p_2
    ): E_2 {
        // The start mode is fixed at y_2.DEFAULT, so whichever branch its isLazy picks is the only
        // one ever taken here.
        val start = y_2.DEFAULT
        val context = r_2.b(scope, dispatcher)
        val coroutine: E_2 = if (start.isLazy) {
            j0_2(context, block)
        } else {
            E_2(context, true)
        }
        // start.invoke receives the coroutine as both receiver and completion, and the same
        // coroutine is returned as the handle.
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    /**
     * Returns the start of the UTC day holding l; 1 000 000 000 ms falls on day 11 after the
     * epoch, giving 950 400 000.
     */
    fun toUtcDateMillis(l: Long): Long {
        val localCalendar = newUtcCalendar(null).apply {
            timeInMillis = l
        }
        val utcCalendar = localCalendar.toUtcMidnight()
        return utcCalendar.timeInMillis
    }

    /**
     * Without a calendar the result is cleared, so its time reads as the epoch. With a calendar it
     * copies only the instant, not that calendar's time zone.
     */
    fun newUtcCalendar(calendar: Calendar?): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply {
                if (calendar == null) {
                    // If no calendar is sent, just clear.
                    clear()
                } else {
                    timeInMillis = calendar.timeInMillis
                }
            }
    }

    /**
     * The date is read in UTC and set on a cleared calendar, so hour, minute, second and
     * millisecond all stay zero.
     */
    fun Calendar.toUtcMidnight(): Calendar {
        val utcCalendar = newUtcCalendar(this)
        return newUtcCalendar(null).apply {
            set(
                utcCalendar[Calendar.YEAR],
                utcCalendar[Calendar.MONTH],
                utcCalendar[Calendar.DAY_OF_MONTH]
            )
        }
    }

    /**
     * Works like launchCoroutine, but the caller picks the start mode; a lazy mode builds a k0_2
     * holding the block, and any other mode builds an s0_2.
     */
    fun launchInScope(
        scope: w_2,
        context: g_2 = h_2.e,
        start: y_2 = y_2.DEFAULT,
        block: p_2
    ): s0_2 {
        val newContext = r_2.b(scope, context)
        val coroutine: s0_2 = if (start.isLazy) {
            k0_2(newContext, block)
        } else {
            s0_2(newContext, true)
        }
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    /**
     * Uses the system display metrics and rounds by adding 0.5 before truncating: 10 dp at density
     * 2.625 is 26.25, plus 0.5 gives 26.75, which truncates to 26.
     */
    fun dpToPx(i: Int): Int {
        // Get the screen's density scale
        val scale: Float = Resources.getSystem().displayMetrics.density
        // Convert the dps to pixels, based on density scale
        return (i * scale + 0.5f).toInt()
    }

    /**
     * Runs [block] in [callContext] combined with the context of [continuation].
     *
     * @return The result of the block, or the suspension marker when [continuation]
     * is resumed later.
     */
    fun withContextSafely(
        callContext: g_2,
        block: p_2,
        continuation: Ya.c_2
    ): Any? {
        val baseContext = continuation.f()

        // The fold over callContext with C_2(3) picks the merge: false means a plain x merge, and
        // true means the merge through r_2.a.
        val newContext = if (!(callContext.o(C_2(3), false) as Boolean)) {
            baseContext.x(callContext)
        } else {
            r_2.a(baseContext, callContext, false)
        }
        n8.a_2.l(newContext)

        // An identical context needs no switch, so the block runs directly in a vb.r_2 coroutine
        // and its result is returned.
        if (newContext === baseContext) {
            val coroutine = vb.r_2(continuation, newContext)
            return A_2.m(coroutine, true, coroutine, block)
        }

        val interceptorKey = e_2.a_2.e
        // When the elements stored under e_2.a_2.e differ, the block takes the dispatched path
        // below.
        if (newContext.C(interceptorKey) != baseContext.C(interceptorKey)) {
            // another dispatcher: start the block dispatched and suspend the caller
            val coroutine = J_2(continuation, newContext)
            try {
                vb.f_2.a(J7.c_2.l(J7.c_2.j(block, coroutine, coroutine)), Sa.p_2.a)
            } catch (e: Throwable) {
                // A DispatchException is unwrapped to its cause, which then fails the coroutine
                // and is rethrown to the caller.
                var cause = e
                if (cause is DispatchException) {
                    cause = cause.e
                }
                coroutine.r(Sa.l_2.a(cause))
                throw cause
            }
            // State 0 is changed to 1 to mark the caller suspended, and COROUTINE_SUSPENDED is
            // returned. State 2 means the block already finished, so its result is returned at
            // once, or its o_2 error is thrown. A failed compareAndSet means the state just
            // changed, so the loop reads it again.
            while (true) {
                val updater = J_2.i
                val state = updater.get(coroutine)
                if (state != 0) {
                    if (state != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    val result = i0_2.a(h0_2.e.get(coroutine))
                    if (result is o_2) {
                        throw result.a
                    }
                    return result
                }
                if (updater.compareAndSet(coroutine, 0, 1)) {
                    return Xa.a_2.COROUTINE_SUSPENDED
                }
            }
        }

        // same dispatcher: run the block undispatched with the new thread context
        val coroutine = B0_2(newContext, continuation)
        val coroutineContext = coroutine.g
        // The thread context is swapped in before the block and restored in finally, so the swap
        // is undone even when the block throws.
        val oldValue = vb.w_2.c(coroutineContext, null)
        try {
            return A_2.m(coroutine, true, coroutine, block)
        } finally {
            vb.w_2.a(coroutineContext, oldValue)
        }
    }

    fun invokeWithContext(
        context: g_2,
        value: Any?,
        countOrElement: Any?,
        block: p_2,
        continuation: Wa.d_2
    ): Any? {
        // countOrElement is installed for the call and the previous value is put back afterwards.
        // j.c(block) decides whether the block is invoked directly or through J7.c_2.o; both
        // receive value and the s_2 completion.
        val oldValue = vb.w_2.c(context, countOrElement)
        try {
            return s_2(continuation, context).let { completion ->
                if (!j.c(block)) {
                    J7.c_2.o(
                        block,
                        value,
                        completion
                    )
                } else {
                    block.invoke(value, completion)
                }
            }
        } finally {
            vb.w_2.a(context, oldValue)
        }
    }
}
