/*
 * Works on durations held as raw Long values whose lowest bit marks how the rest is encoded.
 * Comparison, addition and sign are all decided from these raw bits. Values that do not fit after
 * an addition are clamped and re-encoded through MapsSetup.encodeDuration.
 */
package app.timesource

import app.dispatch.MapsSetup
import app.math.FloatMath

class Duration(private val rawValue: Long) : Comparable<Duration> {
    override fun compareTo(other: Duration): Int {
        val compareBits = rawValue xor other.rawValue
        // If the signs differ or the tag bits match, the raw values compare directly. Otherwise
        // the tag bit decides: raw 3 against raw 4 gives xor 7, so r = 1 - 0 and 3 counts as
        // greater.
        if (compareBits < 0L || (compareBits.toInt() and 1) == 0) return rawValue.compareTo(other.rawValue)
        val r = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
        return if (rawValue < 0L) -r else r
    }

    companion object {


        val INFINITE: Long = MapsSetup.encodeDuration(4611686018427387903L)
        val NEG_INFINITE: Long = MapsSetup.encodeDuration(-4611686018427387903L)
        val ZERO  = 0

        // Adds r / 1_000_000 to l; an in-range sum is returned shifted left by one bit,
        // otherwise it is clamped and passed to encodeDuration.
        fun plus(l:Long, r:Long): Long {
            val nanosPerMilli = 1000000L
            val carry = r / nanosPerMilli
            val sum = l + carry
            // These bounds keep sum * 1_000_000 within ±2^62, so the shift left cannot overflow.
            // For example, l = 5 and r = 2_500_000 give carry 2, sum 7 and (7_500_000) shl 1 =
            // 15_000_000.
            if (-4611686018426L <= sum && sum < 4611686018427L) {
                return (sum * nanosPerMilli + (r - carry * nanosPerMilli)) shl 1
            }
            return MapsSetup.encodeDuration(
                FloatMath.clamp(
                    sum,
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }

        // Compares the raw value with zero.
        fun signum(l:Long): Int {
            // A positive value with tag bit 1 returns 1 here. For example, raw 1 compares as
            // greater than zero.
            if (l >= 0L && (l.toInt() and 1) != 0) {
                val r = (l.toInt() and 1) - (0L.toInt() and 1)
                return if (l < 0L) -r else r
            }
            return l.compareTo(0L)
        }

        fun isInfinite(l:Long) = l == INFINITE || l == NEG_INFINITE

    }

}
