/*
 * Builds display text for an optional entry by checking the cases in a fixed order. A null entry
 * shows the uppercased string, and a unit rejected by units.f shows the localized bounds. A unit
 * and value that both pass the flags give an empty string, and anything else is shown as a
 * duration.
 */
package app.format

import java.util.Locale

class ValueFormatter(
    val units: mb.d_2,
    val flags: ValueFlags,
    val strings: f0.A_2,
    val durationFormatter: DurationFormatter,
    val emptyUnitPattern: String,
    val unitPattern: String,
    val valuePattern: String,
) {

    fun format(entry: f0.o_2?, locale: Locale): String {
        if (entry == null) {
            val upperPattern = strings.a.uppercase(Locale.ROOT)
            return String.format(emptyUnitPattern, upperPattern)
        }

        if (!units.f(entry.e)) {
            val lowerLabel = LocalizedNumbers.format(units.e, locale)
            val upperLabel = LocalizedNumbers.format(units.f, locale)
            return String.format(unitPattern, lowerLabel, upperLabel)
        }

        if (flags.acceptsUnit(entry.e)) {
            // An empty string is returned only when both checks pass.
            if (flags.acceptsValue(entry.h)) return ""
        }

        val durationPattern = durationFormatter.format(entry.h, locale, false)
        return String.format(valuePattern, durationPattern)
    }
}
