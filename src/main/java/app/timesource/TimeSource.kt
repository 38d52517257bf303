/*
 * Provides a monotonic time source whose marks keep a raw reading from MonotonicReader. Elapsed
 * time and ordering are computed from these readings through ComposeKeys helpers. Readings that
 * pass the infinite-bit test are handled apart, giving zero or a signed infinity instead of a
 * subtraction. Marks compare only with other ValueTimeMark instances, and equality and hashing
 * both rest on reading alone.
 */
package app.timesource

import app.ui2.ComposeKeys

interface TimeSource {
    fun markNow(): Monotonic.ValueTimeMark

    object Monotonic : TimeSource {
        override fun markNow(): ValueTimeMark {
            val reading = MonotonicReader.read()
            return ValueTimeMark(reading)
        }

        override fun toString(): String = "TimeSource(System.nanoTime())"

        class ValueTimeMark(val reading: Long) : TimeMark {
            companion object {
                fun elapsedBetween(start: Long, end: Long): Long {
                    // an infinite reading has all bits above the lowest one set
                    if (((end - 1L) or 1L) == Long.MAX_VALUE) {
                        // Two equal infinite readings give zero rather than an infinite
                        // difference.
                        if (start == end) {
                            return 0L
                        }
                        val infinity = ComposeKeys.infinityFor(end)
                        // negation of the encoded value, keeping its lowest bit
                        return ((-(infinity shr 1)) shl 1) + (infinity.toInt() and 1)
                    }
                    if ((1L or (start - 1L)) == Long.MAX_VALUE) {
                        return ComposeKeys.infinityFor(start)
                    }
                    return ComposeKeys.addDurations(start, end, DurationUnit.NANOSECONDS)
                }
            }

            override fun compareTo(other: TimeMark): Int {
                if (other !is ValueTimeMark) {
                    throw IllegalArgumentException(
                        "Subtracting or comparing time marks from different time sources is not possible: "
                                + "ValueTimeMark(reading=$reading)" + " and " + other
                    )
                }
                // The sign of elapsedBetween(reading, other.reading) is the ordering result, so
                // equal readings compare as 0.
                return Duration.signum(elapsedBetween(reading, other.reading))
            }

            override fun elapsedNow(): Long {
                val now = MonotonicReader.read()
                // Only the stored reading is checked for infinity here, and now is not checked.
                if ((1L or (reading - 1L)) == Long.MAX_VALUE) {
                    val infinity = ComposeKeys.infinityFor(reading)
                    // negation of the encoded value, keeping its lowest bit
                    return ((-(infinity shr 1)) shl 1) + (infinity.toInt() and 1)
                }
                return ComposeKeys.addDurations(now, reading, DurationUnit.NANOSECONDS)
            }

            /**
             * This matches hashCode, which also uses only reading, so equal marks hash alike.
             */
            override fun equals(other: Any?): Boolean = other is ValueTimeMark && this.reading == other.reading

            override fun hashCode(): Int = reading.hashCode()

            override fun toString(): String = "ValueTimeMark(reading=$reading)"
        }
    }
}
