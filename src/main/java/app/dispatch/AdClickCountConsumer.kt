/*
 * Runs one of nine callbacks chosen by the fixed kind code, casting the untyped argument to the
 * type that branch expects. Branches 0, 3 and 5 only check the argument's type. The others forward
 * to helpers, restore objects from saved lists, or pack a size into a single long. An argument of
 * the wrong type for the kind throws ClassCastException.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import app.dispatch4.ScreenThunk

class AdClickCountConsumer(val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as Placeable.PlacementScope
                return Unit
            }
            1 -> return OtherViewModelOld.mapAdClickCountError(value as Throwable)
            2 -> {
                // Expects an Int page at index 0 and a Float offset at index 1, and the whole list
                // is also handed to L.c_2 inside ScreenThunk kind 4.
                val list = value as List<*>
                val page = list[0] as Int
                val pageOffset = list[1] as Float
                return L.c_2(page, pageOffset, ScreenThunk(4, list))
            }
            3 -> {
                value as j1.G_2
                return Unit
            }
            4 -> {
                b1.E_2.f(value as b1.H_2, 0)
                return Unit
            }
            5 -> {
                value as b1.H_2
                return Unit
            }
            6 -> {
                val list = value as List<Any?>
                val size = list.size
                val items = ArrayList<l1.b_2>(size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val saver = app.di.definitions.O_2.v
                    // false and null both stand for a missing saved value
                    val restored = if (item == false || item == null) {
                        null
                    } else {
                        (saver.b as Function1<Any?, Any?>).invoke(item) as l1.b_2?
                    }
                    items.add(restored!!)
                }
                return l1.c_2(items)
            }
            7 -> {
                val list = value as List<Any?>
                val first = list[0]
                val textSaver = app.di.definitions.O_2.a_5
                // Index 0 is restored with O_2.a_5 and index 1 with O_2.p, and both must be
                // present. Only the range's a field is passed on.
                val text = (if (first == false || first == null) {
                    null
                } else {
                    (textSaver.b as Function1<Any?, Any?>).invoke(first) as e1.b_2?
                })!!
                val second = list[1]
                val rangeSaver = app.di.definitions.O_2.p
                val range = (if (second == false || second == null) {
                    null
                } else {
                    (rangeSaver.b as Function1<Any?, Any?>).invoke(second) as e1.b0_2?
                })!!
                return j1.G_2(text, range.a, null)
            }
            else -> {
                val size = value as y.o_2
                // Rounds both values, clamps negatives to 0 and puts first in the high 32 bits and
                // second in the low 32; e.g. 10.6 and -2.3 round to 11 and -2, become 11 and 0,
                // and pack to 11 shl 32 = 47244640256.
                val roundedFirst = Math.round(size.a)
                val first = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(size.b)
                val second = if (roundedSecond >= 0) roundedSecond else 0
                return s1.l_2((first.toLong() shl 32) or (second.toLong() and 0xffffffffL))
            }
        }
    }
}
