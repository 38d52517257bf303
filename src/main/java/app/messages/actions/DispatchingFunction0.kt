/*
 * Packs several unrelated zero-argument actions behind one function type: the constructor fixes an
 * integer kind and an untyped target, and each invoke casts the target to the type that kind
 * expects and runs one branch. Kinds 0, 1, 4, 6 and 8 only cause side effects and return Unit.
 * Kinds 3, 7 and the fallback build and return a new adapter object, and kind 5 returns a Float. A
 * target of the wrong type for its kind fails with ClassCastException when invoked, not at
 * construction.
 */
package app.messages.actions

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import app.contact.MessageActionRef
import app.jobs.list.ListAdapterRef
import app.talent.TalentSearchFragment
import app.talent.menu.MultiSelectAdapterRef
import app.ui.binding.UtilsMenuTwoBinding
import app.ui.menu.MultiSelectMenuAdapter
import com.lanvavio.zenvovan.view.jobs.JobSelectionFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import java.util.ArrayList

/** Multi-case `() -> Any?` action; variant chosen by [kind]. */
class DispatchingFunction0(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0 through 8 falls to the last branch, so an unexpected kind such as 42
        // is treated as the vacancies-preview case.
        return when (kind) {
            0 -> {
                val activity = target as MessagesActivity
                val action = MessageActionRef.CONTACT_FOR_BID_NONE
                activity.handleContactAction(action, null)
                Unit
            }
            1 -> {
                val animation = (target as LazyLayoutItemAnimator).j_2
                // The property may be null, in which case nothing is passed on and the branch
                // still returns Unit.
                if (animation != null) {
                    T0.s_2.a(animation)
                }
                Unit
            }
            2 -> L0.d_2.f(target as P2.j.a_2)
            3 -> {
                val activity = target as SearchMenuActivity
                val selectHashMap = activity.selectHashMap
                val adapter =
                    MultiSelectAdapterRef(0).apply {
                        hostActivity = activity
                        parentCheckedMap = selectHashMap
                        typeId = ""
                        parentList = arrayListOf()
                    }
                adapter
            }
            4 -> {
                val fragment = target as TalentSearchFragment
                // If refreshLayout is null this call is skipped, but the list is still cleared and
                // page 1 still reloaded, in that order.
                fragment.refreshLayout?.d(false)
                fragment.clearList()
                fragment.loadPage(1, false)
                Unit
            }
            5 -> {
                val adapter = target as e1.n_2
                // Picks the element with the largest float key, so keys 1.5 and 3.0 give 3.0; an
                // empty collection makes maxByOrNull return null and the branch return 0F.
                val maxItem = adapter.e.maxByOrNull { (it as e1.p_2).a.a() } as e1.p_2?
                if (maxItem != null) maxItem.a.a() else 0F
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function0<Unit>
                // The wrapped callback's result is discarded, so this kind always returns Unit.
                function.invoke()
                Unit
            }

            7 -> {
                val selectMap = (target as UtilsMenuTwoBinding).selectMap
                MultiSelectMenuAdapter(0).apply {
                    parentCheckedMap = selectMap
                    parentList = ArrayList()
                }
            }
            8 -> {
                val fragment = target as JobSelectionFragment
                // Re-selects the job id currently held by the view model, with false as the second
                // argument.
                fragment.selectJob(fragment.jobsViewModel().selectedJobId, false)
                Unit
            }
            else -> {
                val activity = target as VacanciesPreviewActivity
                ListAdapterRef(activity.CloseJobsAddressClick())
            }
        }
    }
}
