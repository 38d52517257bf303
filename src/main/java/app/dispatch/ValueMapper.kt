/*
 * Maps one value per call, with the conversion chosen by a kind code fixed at construction. Most
 * branches cast p1 and return Unit or a fixed value, and two unpack a Long holding two Float bit
 * patterns into a y.o_2. The others forward errors to view-model helpers or wrap list, map or
 * context data. Kind 0 has no branch of its own and takes the final one.
 */
package app.dispatch

import android.view.View
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import kotlin.coroutines.CoroutineContext

/**
 * Maps a single value, chosen by [kind]; kinds without their own branch use the last one.
 */
class ValueMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val input = p1 as Throwable
                return RegisterViewModel.mapError(input)
            }
            2 -> {
                p1 as Int
                return Ta.u_2.e
            }
            3 -> {
                p1 as View
                return Unit
            }
            4 -> {
                p1 as androidx.compose.ui.layout.x_2.a_2
                return Unit
            }
            5 -> {
                val state = p1 as a0.k0_2
                val start = state.b()
                if (start != null) {
                    // The low 32 bits of state.f give the end value; with an end of 12 and a start
                    // of 5 the result is j1.h_2(7, 0).
                    val end = (0xffffffffL and state.f).toInt()
                    return j1.h_2(end - start.toInt(), 0)
                }
                return null
            }
            6 -> {
                p1 as ic.z_2
                return Unit
            }
            7 -> {
                p1 as j1.n_2
                return Unit
            }
            8 -> {
                val a = p1 as z0.c_2
                val offset = a.a
                // Anything but the unspecified marker is split into its two packed floats.
                return if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L) {
                    val x = Float.fromBits((offset shr 32).toInt())
                    val yPos = Float.fromBits((0xffffffffL and a.a).toInt())
                    y.o_2(x, yPos)
                } else {
                    a0.Z_2.a
                }
            }
            9 -> {
                p1 as Int
                return Unit
            }
            10 -> {
                val input = p1 as Throwable
                return MessageViewModel.handleUnpinError(input)
            }
            11 -> {
                val list = p1 as List<*>
                // The list needs at least two entries, both non-null Ints; otherwise the indexing
                // or the !! throws.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                return e1.b0_2(K8.b_2.d(start, end))
            }
            12 -> {
                return q0.i_2(p1 as Map<*, *>)
            }
            13 -> {
                val element = p1 as CoroutineContext.Element
                // An element of any other type maps to null.
                return if (element is qb.s_2) element else null
            }
            else -> {
                val it = p1 as s1.g_2
                val b = it.a
                // Unlike kind 8, there is no unspecified check here: the high 32 bits of it.a
                // always become x and the low 32 bits become y.
                val x = Float.fromBits((b shr 32).toInt())
                val yPos = Float.fromBits((0xffffffffL and it.a).toInt())
                return y.o_2(x, yPos)
            }
        }
    }
}
