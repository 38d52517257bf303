/*
 * Groups unrelated helpers with a class that implements I8.a_2 and w7.d_2. The companion maps a
 * list key to its current index and subtracts two Long time values into an encoded duration that
 * saturates on overflow. It also posts a Fragment result, XOR-masks bytes across cursor segments
 * and rearranges bits in 3-bit groups. The instance methods pass through or ignore their
 * arguments, and c only logs when a task fails.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.timesource.Duration
import app.timesource.DurationUnit
import conversion.UnitConversions
import shared.CommonFunctions

class ComposeKeys : I8.a_2<Any?, Any?>, w7.d_2 {
    companion object {
        /**
         * Keeps position when the key is null, the list is empty or the key already sits there.
         * Otherwise it looks the key up, falling back to position on -1. Example: if the key moved
         * from 3 to 5, findKeyIndex(3, items, key) returns 5.
         */
        fun findKeyIndex(position: Int, systemWindowInsets: KeyedItems, key: Any?): Int =
            if (key == null || systemWindowInsets.getItemCount() == 0 ||
                (position < systemWindowInsets.getItemCount() && key == systemWindowInsets.getKey(position))
            ) {
                position
            } else {
                systemWindowInsets.getIndex(key).let { if (it != -1) it else position }
            }

        fun infinityOfSign(value: Long): Long {
            // Zero counts as non-negative and yields Duration.INFINITE.
            if (value < 0L) {
                return Duration.NEG_INFINITE
            }
            return Duration.INFINITE
        }

        fun saturatingDiff(value: Long, origin: Long, unit: DurationUnit): Long {
            val result = value - origin
            // Overflow check: the signs of value and origin differ and the result's sign differs from value's.
            if (((result xor value) and (result xor origin).inv()) < 0L) {
                val millis = DurationUnit.MILLISECONDS
                // For units finer than milliseconds, both values are split into whole milliseconds
                // and a remainder. Each part is converted and the two results are added, so a
                // large difference keeps its precision instead of saturating at once.
                if (unit < millis) {
                    val unitsInMilli = UnitConversions.convert(1L, millis, unit)
                    val millisDiff = value / unitsInMilli - origin / unitsInMilli
                    val restDiff = value % unitsInMilli - origin % unitsInMilli
                    val first = CommonFunctions.toDuration(millisDiff, millis)
                    val second = CommonFunctions.toDuration(restDiff, unit)
                    if (Duration.isInfinite(first)) {
                        if (Duration.isInfinite(second) && (second xor first) < 0L) {
                            // Both parts are infinite with opposite signs (their xor is negative),
                            // so there is no defined sum.
                            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                        }
                        return first
                    }
                    if (Duration.isInfinite(second)) {
                        return second
                    }
                    // The lowest bit of each encoded duration is compared. Equal bits let the
                    // shifted halves be added directly; differing bits go to addMixedRanges, with
                    // the operand whose bit is 1 passed first.
                    val unitBit = first.toInt() and 1
                    if (unitBit == (second.toInt() and 1)) {
                        val sum = (first shr 1) + (second shr 1)
                        if (unitBit == 0) {
                            if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                                return sum shl 1
                            }
                            return CommonFunctions.durationOfMillis(sum / 1000000)
                        }
                        if (-4611686018426L <= sum && sum < 4611686018427L) {
                            return (sum * 1000000) shl 1
                        }
                        return CommonFunctions.durationOfMillis(sum.coerceIn(-4611686018427387903L, 4611686018427387903L))
                    }
                    if (unitBit == 1) {
                        return Duration.addMixedRanges(first shr 1, second shr 1)
                    }
                    return Duration.addMixedRanges(second shr 1, first shr 1)
                }
                // For millisecond or coarser units, the wrapped result has the wrong sign. Its
                // infinity is negated in the upper bits while the lowest bit is kept. Example:
                // Long.MAX_VALUE minus -1 wraps negative, picks NEG_INFINITE and returns its
                // negation.
                val infinity = infinityOfSign(result)
                return ((-(infinity shr 1)) shl 1) + (infinity.toInt() and 1)
            }
            // No overflow, so the plain difference is converted in the given unit.
            return CommonFunctions.toDuration(result, unit)
        }

        fun setFragmentResult(bundle: Bundle, fragment: Fragment, key: String) {
            // Posts the bundle to the parent fragment manager under key.
            fragment.parentFragmentManager.setFragmentResult(key, bundle)
        }

        /**
         * Each byte in cursor.i from cursor.j up to cursor.k is XORed with the key, cycling
         * through it. keyIndex carries across segments so the mask continues where it stopped. An
         * empty key throws ArithmeticException from the modulo once there is data to mask.
         */
        fun toggleMask(cursor: Ob.f_2.a_2, key: ByteArray) {
            val length = key.size
            var keyIndex = 0
            do {
                val data = cursor.i
                var start = cursor.j
                val end = cursor.k
                if (data != null) {
                    while (start < end) {
                        val wrapped = keyIndex % length
                        data[start] = (data[start].toInt() xor key[wrapped].toInt()).toByte()
                        start++
                        keyIndex = wrapped + 1
                    }
                }
                // Throws IllegalStateException with "no more bytes" when cursor.h equals
                // cursor.e.f.
                check(cursor.h != cursor.e!!.f) { "no more bytes" }
                // The next position is 0 when offset is -1, otherwise offset plus the current
                // segment length. The loop ends when cursor.d returns -1.
                val offset = cursor.h
            } while (cursor.d(if (offset == -1L) 0L else offset + (cursor.k - cursor.j)) != -1)
        }

        // Per 3-bit group: keeps the lowest bit, ORs the upper two bits into the middle one
        // and ANDs them into the top one.
        fun mergeChangedBits(bits: Int): Int {
            val lowBits = 0x12492492 and bits
            val highBits = 0x24924924 and bits
            // Example for one group: 0b100 gives highBits 0b100 and lowBits 0. Shifting gives
            // 0b010, and the AND term is 0, so the group becomes 0b010.
            return bits and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits)
        }
    }

    override fun a(target: w7.e_2) {
        target.j()
    }

    override fun b(target: w7.e_2) {}

    override fun c(task: I8.g_2<Any?>): Any? {
        if (!task.n()) {
            // A failed task's error is logged with task.i() as the throwable. The method returns
            // null in every case.
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.i())
        }
        return null
    }
}
