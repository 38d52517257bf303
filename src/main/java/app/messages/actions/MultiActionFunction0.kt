/*
 * Bundles thirteen zero-argument actions behind one function type, picked by kind, with a single
 * captured target cast to whatever that kind needs. Several kinds reload or refresh a fragment or
 * view model and return Unit. Kinds 0, 1 and the fallback construct a holder or adapter around the
 * target and return it. Kind 2 returns true, and kinds 4 and 6 work on node objects. Each invoke
 * runs exactly one branch, and a target of the wrong type throws ClassCastException.
 */
package app.messages.actions

import android.content.Intent
import app.lanbevik.LanbeVikFragment
import app.talvovan.TalvoVanMenuAdapter
import app.talvovan.panel.TalvoVanPanel
import app.lambdas.RippleNodeFunction0
import app.messages.detail.MessageDetailHolderRef
import app.service.url.UrlConfigHolder
import app.ui.style.ViewActionFunction1Holder
import b0.i0_2
import b0.j0_2
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity
import com.lanvavio.zenvovan.view.jobs.OpenJobsFragment
import com.lanvavio.zenvovan.view.jobs.PausedJobsFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaFragment
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import f0.`b0_2$b`

/** Multi-case `() -> Any?` action; variant chosen by [kind]. */
class MultiActionFunction0(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as MessagesActivity
                val action = QuickMessageAction(activity)
                // The holder gets a quick-message action wrapping the same activity, plus data
                // built from a default-constructed quick-messages result.
                val messageDetailHolder = MessageDetailHolderRef().apply {
                    contactActionHandler = action
                    contactActionData = L0.d_2.f(MessagesResult.QuickMessagesData())
                }
                messageDetailHolder
            }

            1 -> {
                val panel = target as TalvoVanPanel
                TalvoVanMenuAdapter(panel)
            }

            2 -> {
                val node = target as androidx.compose.foundation.text.modifiers.b_2
                // The field is cleared before the following calls run, and this branch always
                // returns true.
                node.I = null
                T0.k_2.f(node).Q()
                T0.k_2.f(node).O()
                T0.s_2.a(node)
                true
            }

            3 -> {
                (target as LanbeVikFragment).reload()
                Unit
            }
            4 -> {
                val node = target as b0.y_2
                // When the lookup yields null, an existing ripple is handed to M1 and the field
                // set to null. Otherwise a new ripple is made and handed to L1 only if the field
                // is still null, so repeated calls never create a second one.
                if (T0.i_2.a(node, j0_2.a) as i0_2? == null) {
                    val ripple = node.y
                    if (ripple != null) {
                        node.M1(ripple)
                    }
                    node.y = null
                } else if (node.y == null) {
                    val nodeCallback = b0.x_2(node)
                    val nodeFunction = RippleNodeFunction0(3, node)
                    val ripple = d0.a_2(node.u, node.v, node.w, nodeCallback, nodeFunction)
                    node.L1(ripple)
                    // Storing the ripple here makes the null check above skip creation on the next
                    // call.
                    node.y = ripple
                }
                Unit
            }

            5 -> {
                (target as VallaRiaFragment).refresh()
                Unit
            }
            6 -> {
                T0.s_2.a(target as d0.a_2)
                Unit
            }
            7 -> s1.f_2(
                A0.N_2.j(
                    f0.b0_2.f,
                    f0.b0_2.g,
                    (target as `b0_2$b`).a(),
                ),
            )
            8 -> {
                val activity = target as ZalmeLin
                val intent = Intent()
                intent.setClass(activity, AutoLoginUrl::class.java)
                UrlConfigHolder.Holder.instance.baseUrl()
                intent.putExtra("webUrl", "https://www.jobsite.example/24676-11324?token=")
                intent.putExtra("needFromApp", true)
                activity.startActivity(intent)
                Unit
            }

            9 -> {
                val activity = target as JobsListEditActivity
                // Only the first entry is examined. The safe cast yields null if that entry is not
                // an OpenJobsFragment, and then nothing happens; an empty fragmentList throws on
                // the index instead.
                val optionFragment = activity.fragmentList[0] as? OpenJobsFragment
                if (optionFragment != null) {
                    var model: OpenJobsViewModel? = null
                    // Getting the view model can throw; the exception is printed, the model stays
                    // null and the clear step is skipped.
                    try {
                        model = optionFragment.openJobsViewModel()
                    } catch (e: Exception) {
                        println(e)
                    }
                    model?.clearWaitingCloseJobList()
                }
                Unit
            }

            10 -> {
                val view = target as PausedJobsFragment
                (view.pauseJobProcessViewModelLazy.value as PauseJobProcessViewModel).openJobPauseProcess()
                Unit
            }
            11 -> {
                val activity = target as VacanciesPreviewActivity
                // Passes the previewed job's id with status fixed to "1".
                activity.closeJobsViewModel().setOpenJobs(activity.jobData().jobId, status = "1")
                Unit
            }
            else -> {
                val fragment = target as CloseJobFragment
                ViewActionFunction1Holder(fragment.onItemClick)
            }
        }
    }
}
