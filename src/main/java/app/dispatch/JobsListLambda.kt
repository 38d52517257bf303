/*
 * Runs small callbacks for a jobs list screen, choosing one behaviour per kind from two captured
 * values and a per-call input. The callbacks draw a picture from a successful painter state, open
 * an interview by a string key, run an action and then maybe close a dismissable, or apply a
 * JobsListState to a CloseJobsFragment. The last case resets the load mode and re-enables list
 * gestures before it chooses which state view to show.
 */
package app.dispatch

import android.view.View
import app.callbacks.DrawHelper
import app.common.Dismissable
import app.lambdas.CheckLambda
import app.messages.actions.MessageActions
import app.painter.Image
import app.painter.PainterState
import app.state.JobsListState
import app.ui.binding.MainScreenBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import graphics.DrawScope

class JobsListLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(
        input: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val receiver = input as DrawScope
                receiver.drawContent()
                DrawHelper.drawPath(
                    receiver,
                    (first as PainterState.SuccessState).picture,
                    second as Image,
                )
                return Unit
            }
            1 -> {
                (first as MessageActions).openInterview(
                    second as String
                )
                return Unit
            }
            2 -> {
                val dismissable = input as Dismissable
                (first as Function0<*>).invoke()
                val check = second as CheckLambda?
                val result = if (check != null) check.invoke() as Boolean else true
                if (result) {dismissable.close()}
                return Unit
            }
            else -> {
                val state = input as JobsListState
                val receiver = first as CloseJobsFragment
                // Only LOADMORE and REFRESH trigger a call on the recycler view. The mode is then
                // reset to NONE before the state is handled, so the early return further down
                // still leaves it reset.
                when (receiver.loadState) {
                    JobsFragment.LoadMode.LOADMORE -> receiver.binding.recyclerView.a()
                    JobsFragment.LoadMode.REFRESH -> receiver.binding.recyclerView.c()
                    else -> {}
                }
                receiver.loadState = JobsFragment.LoadMode.NONE
                val screenBinding = second as MainScreenBinding
                // These binding changes apply to every state, including states that match none of
                // the branches below.
                screenBinding.tabBar.visibility = View.GONE
                val receiver2 = screenBinding.recyclerView
                receiver2.setLoadingMoreEnabled(true)
                receiver2.setPullRefreshEnabled(true)
                if (state is JobsListState.JobsListSuccess) {
                    val result = state.data
                    // a single empty item means there are no jobs to list
                    if ((result.data.size == 1) && (result.data.last()
                                == JobsListData())) {
                        receiver.binding.subtitleText.text = receiver.getString(R.string.no_pos_post)
                        receiver.binding.titleText.text = receiver.getString(R.string.no_opened_jobs)
                        receiver.showStateView(receiver.binding.headerLayout)
                        return Unit
                    }
                    // Later pages append to the adapter and page 1 or below replaces its list. For
                    // example, 10 jobs on page 2 added to the existing 10 gives 20.
                    if (receiver.pageIndex > 1) {
                        receiver.adapter.jobs.addAll(result.data)
                    } else {
                        receiver.adapter.jobs = result.data
                    }
                    receiver.adapter.refresh()
                    receiver.showStateView(receiver2)
                } else if (state is JobsListState.JobsListErrorNoData) {
                    receiver.showStateView(receiver.binding.toolbarLayout)
                    receiver.showToast(null)
                } else if (state is JobsListState.JobsListErrorReload) {
                    receiver.showStateView(receiver.binding.panelLayout)
                } else if (state is JobsListState.JobsListError) {
                    receiver.showStateView(receiver.binding.footerLayout)
                } else if (state is JobsListState.JobsListErrorNotLogin) {
                    receiver.showStateView(receiver.binding.bottomLayout)
                }
                return Unit
            }
        }
    }
}
