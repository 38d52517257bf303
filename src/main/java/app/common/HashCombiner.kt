package app.common

/**
 * Folds one more value into a running hash, the way a data class combines its fields.
 */
object HashCombiner {
    fun combine(hash: Int, value: Any?, multiplier: Int): Int {
        return (hash + (value?.hashCode() ?: 0)) * multiplier
    }
}
