/*
 * Supplies RandomSource with the calling thread's ThreadLocalRandom instead of building a new
 * Random.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.randombase.RandomSource

class ThreadLocalRandomSource : RandomSource() {
    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
