/*
 * Suspending press callback for an O_2 node: it reads the packed offset and, only while the node's
 * z flag is set and u is non-null, runs an f_2 block inside coroutineScope.
 */
package A

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class `O_2$b$a`(@JvmField val node: O_2) : suspend (C.e0_2, z0.c_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: C.e0_2, offset: z0.c_2) {
        val pressOffset = offset.a
        val clickable: c_2 = node
        if (clickable.z) {
            val source = clickable.u
            if (source != null) {
                coroutineScope(
                    f_2(scope, pressOffset, source, clickable, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
