/*
 * Wraps an integer weight so that ordering, equality and hashing all depend on that one number,
 * and offers named constants from 100 to 900 in steps of 100.
 */
package app.font

class UserIdValue(
    val weight: Int
) : Comparable<UserIdValue> {

    /**
     * A weight outside 1..1000 is passed with a message to k1.a_2.a; the end values 1 and 1000
     * pass the check.
     */
    init {
        if (weight !in 1..1000) {
            k1.a_2.a("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override operator fun compareTo(other: UserIdValue) =
        weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdValue) return false
        return weight == other.weight
    }

    override fun hashCode(): Int {
        // Returns the weight itself, so weight 400 hashes to 400, which matches equals.
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val THIN =  UserIdValue(100)

        val EXTRA_LIGHT =  UserIdValue(200)


        val LIGHT =  UserIdValue(300)


        val NORMAL =  UserIdValue(400)


        val MEDIUM =
             UserIdValue(500)

        val SEMI_BOLD =
             UserIdValue(600)

        val SEMI_BOLD_ALIAS = SEMI_BOLD

        val BOLD =
             UserIdValue(700)

        val EXTRA_BOLD =
             UserIdValue(800)


        val BLACK =
             UserIdValue(900)

        /**
         * SEMI_BOLD_ALIAS is the same object as SEMI_BOLD, so the list holds nine weights with 600
         * appearing once.
         */
        val ALL = listOf(
            THIN,
            EXTRA_LIGHT,
            LIGHT,
            NORMAL,
            MEDIUM,
            SEMI_BOLD_ALIAS,
            BOLD,
            EXTRA_BOLD,
            BLACK
        )
    }
}
