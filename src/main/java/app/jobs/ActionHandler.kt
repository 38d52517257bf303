/*
 * Handles one of three actions, chosen by kind, when invoked with an argument. Kind 0 opens a
 * confirmation dialog for cancelling a company photo upload. Kind 1 updates an event bus map while
 * holding the bus lock. Any other kind applies a JobsListState result to an online jobs fragment:
 * it ends the pending recycler gesture, resets the panel, then fills the adapter or shows a
 * placeholder row. The target and extra are cast to the types each branch expects, so a kind
 * paired with the wrong objects fails with ClassCastException.
 */
package app.jobs

import app.company.photo.CompanyPhotoShowData
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.events.EventBus
import app.events.EventKey
import app.events.EventPayload
import app.messages.actions.GuardedActionFunction0
import app.state.JobsListState
import app.ui.binding.RecyclerPanelBinding
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel

/**
 * Target and extra have no fixed type; their meaning depends entirely on kind. Kind 0 ignores the
 * invoke argument, while every other kind casts it.
 */
class ActionHandler(
    val kind: Int,
    val target: Any,
    val extra: Any?,
) : (Any) -> Unit {

    override fun invoke(p: Any) {
        // The success and not-login branches declare their own local p for the parent fragment, so
        // the argument is copied to p1 first to keep it reachable.
        @Suppress("NAME_SHADOWING")
        val p1 = p
        when (kind) {
            0 -> {
                val h = target as PhotoViewHolder
                val data = extra as CompanyPhotoShowData
                val cb = h.callback
                val local = data.localFileName
                val activity = cb.activity
                // The confirm action gets the host activity and the photo's local file name, and
                // the remaining optional slots are left null.
                MessageDialog.Launcher.show(
                    activity,
                    DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL,
                    null,
                    null,
                    false,
                    GuardedActionFunction0(1, activity, local),
                    null,
                )
            }
            1 -> {
                val t = target as EventBus
                val key = extra as EventKey
                val value = p1 as EventPayload
                // Holding t.lock makes the d() check and the matching map call one step for any
                // other code that locks the same object.
                synchronized(t.lock) {
                    // When value.d() is true, both key and value go to map.b; otherwise only the
                    // key goes to map.c.
                    if (value.d()) {
                        t.map.b(key, value)
                    } else {
                        t.map.c(key)
                    }
                }
            }
            else -> {
                val state = p1 as JobsListState
                val f = target as JobsOnlineFragment
                // This finishes whichever recycler gesture started the request. loadType is then
                // set to NONE so a later state cannot finish the same gesture twice.
                when (f.loadType) {
                    JobsOnlineFragment.LoadType.LOADMORE -> {
                        f.binding.recyclerView.loadMoreComplete()
                    }
                    JobsOnlineFragment.LoadType.REFRESH -> {
                        f.binding.recyclerView.refreshComplete()
                    }
                    else -> {}
                }
                f.loadType = JobsOnlineFragment.LoadType.NONE
                val g = extra as RecyclerPanelBinding
                // Every state first hides the container and re-enables both gestures. The
                // not-login and plan-pause branches then switch the gestures off again.
                g.containerLayout.visibility = View.GONE
                val c = g.recyclerView
                c.setLoadingMoreEnabled(true)
                c.setPullRefreshEnabled(true)
                when (state) {
                    is JobsListState.JobsListSuccess -> {
                        val data = state.data
                        val vm = f.baseViewModelLazy.value as JobsBaseViewModel
                        vm.setArriveJobLimitMaxParameter(data.careers.have_job_limit, data.careers.remain_jobs)
                        // Pages after the first are appended and the first page replaces the list.
                        // For example, page 2 with 10 new jobs turns 20 rows into 30, while page 1
                        // with 10 jobs leaves exactly 10.
                        if (f.page > 1) {
                            f.adapter.jobs.addAll(data.data)
                        } else {
                            f.adapter.jobs = data.data
                        }
                        f.adapter.notifyDataSetChanged()
                        // The safe cast skips the parent updates when the fragment is not hosted
                        // by a JobsFragment.
                        val p = f.parentFragment as? JobsFragment
                        if (p != null) {
                            p.setCreateButtonVisible(data.isLogin())
                            p.updateJobLimitUi(data.careers)
                        }
                        f.updateButtonState(data.update_button_style)
                    }
                    is JobsListState.JobsListFailure -> {
                        // Only a first-page failure swaps the list for a single viewType 0 row. A
                        // failure on page 3 keeps the rows already loaded and just shows the
                        // toast.
                        if (f.page == 1) {
                            f.adapter.jobs = arrayListOf(JobsListData(viewType = 0))
                        }
                        f.showToast(null)
                        f.adapter.notifyDataSetChanged()
                    }
                    is JobsListState.JobsListErrorReload -> {
                        if (f.page == 1) {
                            f.adapter.jobs = arrayListOf(JobsListData(viewType = 100))
                        }
                        f.showToast(state.message)
                        f.adapter.notifyDataSetChanged()
                    }
                    is JobsListState.JobsListError -> {
                        if (f.page == 1) {
                            f.adapter.jobs = arrayListOf(JobsListData(viewType = 99))
                        }
                        f.showToast(state.message)
                        f.adapter.notifyDataSetChanged()
                    }
                    is JobsListState.JobsListErrorNotLogin -> {
                        // Unlike the other error states, this one replaces the list whatever the
                        // page is. It also disables both gestures and clears the button style with
                        // an empty string.
                        c.setLoadingMoreEnabled(false)
                        c.setPullRefreshEnabled(false)
                        f.adapter.jobs = arrayListOf(JobsListData(viewType = 98))
                        f.adapter.notifyDataSetChanged()
                        val p = f.parentFragment as? JobsFragment
                        if (p != null) {
                            p.setCreateButtonVisible(false)
                        }
                        f.updateButtonState("")
                    }
                    is JobsListState.JobsListErrorNoData -> {
                        // The list is left untouched and the adapter is not notified, so the
                        // current rows stay on screen.
                        f.showToast(null)
                    }
                    is JobsListState.JobsListPlanPause -> {
                        // This replaces the list regardless of page. It disables the gestures on
                        // the fragment's own recycler, not on the one from the extra binding.
                        f.adapter.jobs = arrayListOf(JobsListData(viewType = 2))
                        f.adapter.notifyDataSetChanged()
                        f.binding.recyclerView.setLoadingMoreEnabled(false)
                        f.binding.recyclerView.setPullRefreshEnabled(false)
                    }
                }
            }
        }
    }
}
