/*
 * Runs one of several UI callbacks, picked by the id given at construction. The types of owner,
 * extra and the invoke argument depend on that id, and each branch casts them directly. Id 2
 * builds and binds a resume viewer on a fragment. Id 0 scrolls a target by a scaled offset, and id
 * 3 forwards an API response to a view model and returns its result. Id 1 routes a text context
 * menu node and returns true, and every other id applies a jobs-list state to a fragment's list,
 * adapter and placeholder rows. Passing an owner, extra or argument of the wrong type for the id
 * throws a ClassCastException.
 */
package app.lambdas

import app.api.ApiResponse
import app.buffer.TextContextMenuNode
import app.callbacks2.EditLambda
import app.dialog.actions.ActionHandler
import app.dispatch4.ThunkFactory
import app.offset.OffsetHolder
import app.state.JobsListState
import app.state.TalentsResumeState
import app.vallaria.ui.ContactUnlockCallback
import app.vallaria.ui.VallaRiaActivity2
import app.vallaria.ui.VallaRiaFragment
import app.textcontext.TextContextMenuDataNode
import app.textcontext.TextContextMenuSelectionNode
import toast.ToastHolder
import app.toast.ToastPresenter
import app.toastview.ToastViewSetup
import app.ui.binding.LabelBinding
import app.ui.binding.RecyclerPanelBinding
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaBottomSheetActivity
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

class UiEventAction(private val id: Int, private val owner: Any?, private val extra: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            2 -> {
                val talentsResume: TalentsResumeState = p1 as TalentsResumeState
                val cur: VallaRiaFragment = owner as VallaRiaFragment
                val viewModel: VallaRiaViewModel = extra as VallaRiaViewModel
                // Only a success state does anything here. Any other resume state falls through to
                // return Unit.
                if (talentsResume is TalentsResumeState.Success) {
                    // Building the viewer, wiring its callbacks, showing the banner and binding
                    // all sit in one try block. An exception at any step is printed and ignored,
                    // and the steps after it are skipped.
                    try {
                        cur.vallaRiaViewer = VallaRiaActivity2(
                            context = cur.requireActivity(),
                            binding = cur.binding,
                            talentId = viewModel.talentId,
                            resumeRelativeKey = viewModel.resumeId,
                            jobRelativeKey = viewModel.jobId,
                        )

                        cur.vallaRiaViewer.resumeAdapter = ContactUnlockCallback(cur)

                        cur.vallaRiaViewer.dialogHolder = EditLambda(2, cur, viewModel)

                        cur.vallaRiaViewer.progressHandler = ThunkFactory(5, cur)

                        // The checks run in order. A title equal to "ApplyTalents" wins first,
                        // then a host activity of the bottom-sheet type, and otherwise the plain
                        // page mode is used.
                        cur.vallaRiaViewer.pageMode =
                            if (cur.title == "ApplyTalents") VallaRiaActivity2.PageMode.APPLY_TALENTS_PAGE
                            else if (cur.requireActivity() is VallaRiaBottomSheetActivity) VallaRiaActivity2.PageMode.BOTTOMSHEET
                            else VallaRiaActivity2.PageMode.PAGE

                        // The banner and the resume binding both read the same nested data, with
                        // the banner shown first.
                        cur.showAdBanner(talentsResume.data.data)

                        cur.vallaRiaViewer.bindResume(talentsResume.data.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            0 -> {
                // The packed offset value goes through OffsetHolder.withScale with 0f, plus 1 for
                // a horizontal adapter or 2 for any other orientation. The scaled result is passed
                // to scrollBy with a first argument of 1.
                val offset = p1 as LazyValue.Packed
                (owner as ScrollTarget).scrollBy(
                    1,
                    if ((extra as AdapterInitializer).orientation === Orientation.Horizontal)
                        OffsetHolder.withScale(offset.value, 0f, 1)
                    else OffsetHolder.withScale(offset.value, 0f, 2),
                )

            }

            3 -> {
                // This is the only branch that returns the callee's own result. Extra supplies the
                // string argument and p1 supplies the response.
                return (owner as DoubleVerificationViewModel).onMobileStatusResponse(extra as String, p1 as ApiResponse<*>)
            }

            1 -> {
                val textContextMenuInfo: TextContextMenuNode = p1 as TextContextMenuNode
                // A data node passes its dispatcher to the owner's handler, and a selection node
                // calls the extra callback with null. Any other node type throws
                // IllegalStateException.
                if (textContextMenuInfo is TextContextMenuDataNode) {
                    (owner as ActionHandler).invoke(textContextMenuInfo.dispatcher)
                } else {
                    if (!(textContextMenuInfo is TextContextMenuSelectionNode)) {
                        throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    }
                    (extra as SelectionMenuCallback).invoke(null)
                }
                return true
            }

            else -> {
                val jobsList: JobsListState = p1 as JobsListState
                val cur: CloseJobsFragment2 = owner as CloseJobsFragment2
                // The indicator for the load that just finished is stopped: a() after a load-more
                // and c() after a refresh. The mode is then reset to NONE whatever its value was.
                when (cur.loadState) {
                    CloseJobsFragment2.LoadMode.LOADMORE -> {
                        cur.binding.recyclerView.a()
                    }

                    CloseJobsFragment2.LoadMode.REFRESH -> {
                        cur.binding.recyclerView.c()
                    }

                    else -> {}
                }

                cur.loadState = CloseJobsFragment2.LoadMode.NONE

                // The container is hidden and both gestures are re-enabled before the state is
                // examined. Only the not-logged-in state turns the gestures off again.
                val binder: RecyclerPanelBinding = extra as RecyclerPanelBinding
                binder.containerLayout.visibility = View.GONE
                val bind = binder.recyclerView

                bind.setLoadingMoreEnabled(true)
                bind.setPullRefreshEnabled(true)

                if (jobsList is JobsListState.JobsListSuccess) {
                    cur.baseViewModel.value.setArriveJobLimitMaxParameter(
                        jobsList.data.careers.have_job_limit,
                        jobsList.data.careers.remain_jobs
                    )

                    // Page numbers above 1 append to the current jobs, and page 1 or lower
                    // replaces the whole list. For example, on page 3, ten returned jobs are added
                    // after those already shown.
                    if (cur.pageNumber > 1) {
                        cur.adapter.jobs.addAll(jobsList.data.data)
                    } else {
                        cur.adapter.jobs = jobsList.data.data
                    }

                    cur.adapter.refreshItems()

                    (cur.parentFragment as JobsListFragment).setCreateButtonVisible(jobsList.data.isLogin)

                    (cur.parentFragment as JobsListFragment).updateJobLimitUi(jobsList.data.careers)

                } else if (jobsList is JobsListState.JobsListErrorNoData) {
                    // On the first page, the list becomes a single placeholder row with itemType
                    // 0. Later pages keep their rows and only show the message.
                    if (cur.pageNumber == 1) {
                        cur.adapter.jobs = mutableListOf(
                            JobsListData(itemType = 0)
                        )
                    }

                    val message = jobsList.message
                    val activity = cur.context as Activity
                    // The previous toast stored in ToastHolder is cancelled before the new one
                    // replaces it, so a fresh error message hides an older one. The new toast uses
                    // an inflated label view and is shown centred.
                    ToastHolder.toast?.cancel()
                    val applicationContext = activity.applicationContext
                    val toast = Toast(applicationContext)
                    ToastHolder.toast = toast
                    val label = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                    label.messageText.text = message
                    val presenter = ToastPresenter(toast)
                    val container = label.container as LinearLayout
                    ToastViewSetup.attach(container, presenter, toast, container, 0)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()

                    cur.adapter.refreshItems()
                } else if (jobsList is JobsListState.JobsListErrorReload) {
                    // A reload error on the first page shows a single row with itemType 100. The
                    // general error below uses itemType 99 instead.
                    if (cur.pageNumber == 1) {
                        cur.adapter.jobs = mutableListOf(
                            JobsListData(itemType = 100)
                        )
                    }

                    cur.adapter.refreshItems()
                } else if (jobsList is JobsListState.JobsListError) {
                    if (cur.pageNumber == 1) {
                        cur.adapter.jobs = mutableListOf(
                            JobsListData(itemType = 99)
                        )
                    }

                    cur.adapter.refreshItems()
                } else if (jobsList !is JobsListState.JobsListFailure) {
                    // When not logged in, both gestures are disabled, the list becomes a single
                    // row with itemType 98, and the parent's create button is hidden.
                    if (jobsList is JobsListState.JobsListErrorNotLogin) {
                        bind.setLoadingMoreEnabled(false)

                        bind.setPullRefreshEnabled(false)

                        cur.adapter.jobs = mutableListOf(
                            JobsListData(itemType = 98)
                        )

                        cur.adapter.refreshItems()

                        (cur.parentFragment as JobsListFragment).setCreateButtonVisible(false)
                    } else {
                        // A plan-pause state is accepted without changes. Any other state type
                        // throws NoWhenBranchMatchedException.
                        if (jobsList !is JobsListState.JobsListPlanPause) {
                            throw NoWhenBranchMatchedException()
                        }

                    }
                }
            }
        }
        return Unit
    }
}
