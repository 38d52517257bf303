/*
 * Holds lambda bodies that capture no target. The constructor takes only a selector, and invoke
 * casts its argument to whatever the chosen body needs. Selectors outside 0 to 3 treat the
 * argument as a no-argument function and call it.
 */
package app.zenvovan.lambdas

import androidx.compose.material3.internal.ParentSemanticsNode
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.di.definitions.O_2
import app.di.definitions.Z_2

// Lambda bodies that capture nothing; the selector alone picks which one runs.
class MappingDispatch(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> MemberViewModel.ignoreSendVerifyCodeError(p1 as Throwable)

        1 -> TalentViewModel.onCollectTalentListError(p1 as Throwable)

        2 -> {
            val list = p1 as List<Any?>
            val first = list.get(0) as String?
            val checkedFirst = first!!
            val second = list.get(1)
            val j1 = O_2.j
            // false and null both mean that no value was saved
            val p2 = (if (second != false && second != null) (j1.b as Function1<Any?, Any?>).invoke(second) as Z_2? else null)
            e1.j.a_2(checkedFirst, p2)
        }

        3 -> {
            val node = p1 as ParentSemanticsNode
            node.t = false
            T0.k_2.f(node).Q()
            false
        }

        else -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
    }
}
