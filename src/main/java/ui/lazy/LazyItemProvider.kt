/*
 * Provides lazy-list items: itemsSource supplies the count and content, keyIndexMap answers key
 * and index lookups, and i composes one item through a keyed wrapper. Equality and hash use only
 * itemsSource.
 */
package ui.lazy

import K.D_2
import K.s0_2
import L.F_2
import L.c_2
import L.o_2
import L.y_2
import L.z_2
import h0.j

class LazyItemProvider(
    @JvmField val stateHolder: c_2,
    @JvmField val itemsSource: y_2,
    @JvmField val keyIndexMap: s0_2
) : D_2 {
    override fun a(): Int = itemsSource.d().b
    override fun b(key: Any?): Int = keyIndexMap.b(key)
    /**
     * A key from keyIndexMap wins; itemsSource supplies one only when that lookup returns null.
     */
    override fun e(index: Int): Any = keyIndexMap.a(index) ?: itemsSource.e(index)
    override fun f(index: Int): Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }

    // Composes the content of the item at [index] and registers itself for recomposition.
    override fun i(index: Int, key: Any?, compositor: j, changed: Int) {
        val composer = compositor.w(-1201380429)
        val flags = (if (composer.l(index)) 4 else 2) or changed or
            (if (composer.o(key)) 32 else 16) or
            (if (composer.L(this)) 256 else 128)
        // flags and 147 equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear, for
        // example when l, o and L all return false and changed is 0.
        if (composer.v(flags and 1, (flags and 147) != 146)) {
            J7.c_2.e(
                key,
                index,
                stateHolder.A_3,
                p0.d_2.c(1142237095, { compositor2: Any?, changed2: Any? ->
                    val composer2 = compositor2 as j
                    val changedFlags = (changed2 as Number).toInt()
                    if (composer2.v(changedFlags and 1, (changedFlags and 3) != 2)) {
                        val interval = itemsSource.c.b(index)
                        // Converts to a position inside the interval; an interval starting at 10
                        // with index 13 gives local index 3.
                        val localIndex = index - interval.a
                        val content = interval.c as o_2
                        content.b.c(F_2.a, localIndex, composer2, 0)
                    } else {
                        composer2.g()
                    }
                    Unit
                }, composer),
                composer,
                ((flags shr 3) and 14) or 3072 or ((flags shl 3) and 112)
            )
        } else {
            composer.g()
        }
        val scope = composer.W()
        if (scope != null) {
            scope.d = z_2(this, index, key, changed)
        }
    }
}
