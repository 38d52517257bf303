/*
 * Keeps one state value in a volatile field that changes only by compare-and-set through the
 * companion's field updater. e appends an object to the list held as state or returns a code for
 * the other states; d moves the state to c_2.c unless it is c_2.b; c hands its object to e.
 */
package yb

import qb.D0_2
import qb.e_2
import qb.f_2
import vb.s_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class a_2<R> : e_2, b_2, D0_2 {

    // Accessed only through the field updater below
    @Volatile
    private var `state$volatile`: Any? = null

    override fun a(value: Unit) {}

    override fun b(segment: s_2<*>, index: Int) {}

    override fun c(obj: Any?, result: Any?): Boolean {
        return e(obj) == 0
    }

    // Switches the state to c_2.c unless it already is c_2.b
    override fun d(cause: Throwable?) {
        while (true) {
            val updater = a_2.e
            val current = updater.get(this)
            if (current === c_2.b) {
                return
            }
            val cancelled = c_2.c
            // The CAS is retried only while the field still holds the value read; if another
            // thread changed it, the outer loop rereads so a switch to c_2.b is honoured.
            do {
                if (updater.compareAndSet(this, current, cancelled)) {
                    return
                }
            } while (updater.get(this) === current)
        }
    }

    // Adds obj to the registered list: 1 when added, 2 or 3 for the terminal states
    fun e(obj: Any?): Int {
        var current: Any?
        while (true) {
            val updater = a_2.e
            current = updater.get(this)
            if (current is f_2) {
                // Spins, rereading the field, while the state is an f_2 value.
                continue
            }
            if (current == c_2.b || current is a_2<*>.a_3) {
                return 3
            }
            if (current == c_2.c) {
                return 2
            }
            if (current == c_2.a) {
                val list = L0.d_2.f(obj)
                do {
                    if (updater.compareAndSet(this, current, list)) {
                        return 1
                    }
                } while (updater.get(this) === current)
                continue
            }
            if (current !is List<*>) {
                break
            }
            @Suppress("UNCHECKED_CAST")
            val list = (current as Collection<Any?>) + obj
            do {
                if (updater.compareAndSet(this, current, list)) {
                    return 1
                }
            } while (updater.get(this) === current)
        }
        error("Unexpected state: $current")
    }

    inner class a_3

    companion object {
        /**
         * newUpdater looks the field up by its name when the class initializes, so renaming the
         * state property breaks it.
         */
        @JvmField
        val e: AtomicReferenceFieldUpdater<a_2<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(a_2::class.java, Any::class.java, "state\$volatile")
    }
}
