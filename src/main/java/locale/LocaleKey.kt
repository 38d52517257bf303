/*
 * Wraps a Locale so that equality, hashing and toString all use its language tag; two locales with
 * identical tags are equal.
 */
package locale

import java.util.Locale

class LocaleKey(private val locale: Locale) {
    override fun equals(other: Any?): Boolean = when {
        other !is LocaleKey -> false
        this === other -> true
        else -> locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
