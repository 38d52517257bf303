/*
 * Clickable node that keeps per-key entries in two maps, P and Q, keyed by the value L0.d_2.c
 * reads from a KeyEvent. P1 supplies a pointer handler that passes the O_2$b$a press callback and
 * a Q_2 to C.M0_2. W1 takes the key's job out of P and then decides whether to invoke A_3. F1 and
 * U1 both run Y1, which calls d(null) on the stored jobs and clears the maps.
 */
package A

import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class O_2(
    onClick: () -> Unit,
    value: Boolean,
    source: E.k_2?,
    enabled: Boolean,
) : c_2(source, null, false, enabled, null, null, onClick) {
    @JvmField
    var O: Boolean = value

    @JvmField
    val P: v.C_2<qb.d0_2> = v.C_2(6)

    @JvmField
    val Q: v.C_2<a_2> = v.C_2(6)

    override fun F1() {
        Y1()
    }

    override fun O1(scope: b1.H_2) {}

    @Suppress("UNCHECKED_CAST")
    override fun P1(): N0.J_2 {
        // Each run of the handler opens a coroutineScope and hands C.M0_2 this node's press
        // callback and a Q_2 built with 0.
        val handler = PointerInputEventHandler {
            val node = this@O_2
            coroutineScope(
                C.M0_2(this, `O_2$b$a`(node), null, null, Q_2(0, node), null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        return N0.N_2(null, null, handler)
    }

    override fun U1() {
        Y1()
    }

    override fun V1(event: KeyEvent): Boolean {
        val key = L0.d_2.c(event)
        if (Q.b(key) != null) {
            throw NullPointerException()
        }
        return false
    }

    override fun W1(event: KeyEvent) {
        val key = L0.d_2.c(event)
        val jobs = P
        // A stored job that is no longer active suppresses the click.
        var skipClick = false
        if (jobs.b(key) != null) {
            val job = jobs.b(key)
            if (job != null) {
                if (job.a()) {
                    job.d(null)
                } else {
                    skipClick = true
                }
            }
            // The entry is removed in both cases, so a repeat call for the same key finds none and
            // invokes A_3.
            jobs.f(key)
        }
        if (!skipClick) {
            A_3.invoke()
        }
    }

    fun Y1() {
        // Visits every occupied slot (control byte below 0x80) of each map, then clears it.
        val jobs = P
        val jobValues = jobs.c
        val jobMetadata = jobs.a
        val jobLast = jobMetadata.size - 2
        if (jobLast >= 0) {
            var group = 0
            while (true) {
                var slot = jobMetadata[group]
                // A byte's top bit survives only when that byte has bit 7 set and bit 0 clear; the
                // group is skipped only when all eight bytes match, so any group holding an
                // occupied slot is scanned.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group, at index metadata.size - 2, scans 7 slots and every earlier
                    // group scans 8: for group 0 with last 0, group - last is 0, its inv is -1,
                    // ushr 31 gives 1 and count is 7.
                    val count = 8 - ((group - jobLast).inv() ushr 31)
                    for (index in 0 until count) {
                        // (group shl 3) + index maps a byte position to its value slot, so group
                        // 2, byte 3 reads jobValues[19].
                        if ((slot and 0xffL) < 128L) {
                            (jobValues[(group shl 3) + index] as qb.d0_2).d(null)
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == jobLast) {
                    break
                }
                group++
            }
        }
        // The map is cleared only after the walk, so every stored job has had d(null) called
        // first.
        jobs.c()

        val presses = Q
        val pressValues = presses.c
        val pressMetadata = presses.a
        val pressLast = pressMetadata.size - 2
        if (pressLast >= 0) {
            var group = 0
            while (true) {
                var slot = pressMetadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - pressLast).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            pressValues[(group shl 3) + index] as a_2
                            throw NullPointerException()
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == pressLast) {
                    break
                }
                group++
            }
        }
        presses.c()
    }

    class a_2
}
