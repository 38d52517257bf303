/*
 * Maps one argument to a result chosen by kind, casting it to the type that case expects, so
 * pairing a kind with the wrong argument throws ClassCastException. Several cases run only for
 * side effects and return Unit.
 */
package app.dispatch5

import b1.B_2
import b1.H_2
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import app.di.definitions.O_2
import ic.z_2
import p1.m_2
import s1.o_2

class GroupMapFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> OtherViewModelOld.mapVerifyStatus(argument as z_2)
        1 -> VallaRiaViewModel.onVallaRiaError(argument as Throwable)
        2 -> {
            with(argument as H_2) { f(B_2.e_4, Unit) }
            Unit
        }
        3 -> TalentViewModel.onCollectFolderMenuError(argument as Throwable)
        4 -> Unit
        5 -> (argument as Throwable).let {
            nc.a_2.b(it)
            Unit
        }
        6 -> (argument as List<*>).let { values ->
            val restore = O_2.s.b
            // Needs at least two entries. A null entry fails at the !!, and each non-null entry
            // passes through the same restore function before its a field is read.
            val first = values[0]?.let { restore(it) as o_2 }!!
            val second = values[1]?.let { restore(it) as o_2 }!!
            m_2(first.a, second.a)
        }
        7 -> {
            // Calls each observer in turn while holding the lock on r0.j.c, so the observers run
            // one at a time on the calling thread.
            synchronized(r0.j.c) {
                val observers = r0.j.i as List<*>
                for (index in 0 until observers.size) {
                    (observers[index] as (Any?) -> Any?).invoke(argument)
                }
            }
            Unit
        }
        else -> Unit
    }
}
