/*
 * Acts as a switchboard of single-argument callbacks. The selector chosen at construction picks a
 * branch, and invoke casts the captured target and the argument for it. Branches handle clicks,
 * focus changes, observed states for messages, notifications, resumes and job saving, and a
 * Compose node traversal that gathers prefetch states into a shared Ref. The notification and
 * resume branches throw on any state they don't list. The job-save branch does nothing for states
 * other than Success and Failure. Mismatched types throw ClassCastException.
 */
package app.zenvovan.lambdas

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.core.os.bundleOf
import app.binding.ActivityNotificationCenterListBinding
import app.callbacks.RetryDispatch
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.dispatch4.MessageFragment
import app.errorview.ErrorType
import app.ext.showOrDismiss
import app.interview.InterviewDispatch
import app.jobdialog.JobDialogDispatch
import app.messages.MessageAdapter
import app.paging.LoadType
import app.rating.AskScoreManager
import app.midaren.MidaRenSheet
import app.singlemenu.SingleMenuFragment
import app.state.DeclineApplyState
import app.state.NotificationsState
import app.state.ResumeLoadState
import app.state.SaveJobState
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import kotlin.jvm.internal.Ref
import y.j0_2
import y.q0_2

// Runs one of several single-argument lambda bodies, chosen by selector, against the captured target.
class ResultDispatch(
    val selector: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * View model branches return their handler's result, the traversal branch returns a
     * TraverseDescendantsAction, and the other branches return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (target as MemberViewModel).onOrderInfoResult(p1 as ic.z_2<*>)

        1 -> {
            p1 as View
            val f = target as MessageFragment
            val networkMonitor = f.networkMonitor
            networkMonitor.startMonitoring()
            val layoutAd = f.binding.layoutAd
            layoutAd.setVisibility(View.GONE)
            f.updateAdTips(true)
            Unit
        }

        2 -> {
            p1 as DeclineApplyState?
            val activity = target as MessagesActivity
            // The score prompt is created only while isRefreshing is true. In every case, messages
            // are reloaded for the talent, job and first page, and the view returns to normal
            // mode.
            if (activity.isRefreshing) {
                val rankDialog = AskScoreManager(activity, activity.supportFragmentManager)
                activity.rankDialog = rankDialog
                rankDialog.maybeAskScore()
            }
            activity.getMessageViewModel().getNewMessages(activity.talentIdArg, activity.jobId, activity.firstPage)
            activity.getMessageViewModel().setNormalMode()
            activity.notifyMessageSearch()
            Unit
        }

        3 -> (target as J.K_2).c(p1 as Int)

        4 -> {
            val adapter = target as MessageAdapter
            adapter.interviewCallBack?.hideKeyboard()
            Unit
        }

        5 -> {
            val node = p1 as TraversablePrefetchStateNode
            val state = node.s
            val ref = target as Ref.ObjectRef<MutableList<K.Z_2>?>
            // The list in the Ref is created on demand: the first visited node starts a
            // one-element list, and later nodes append to it. Skipping the subtree means nodes
            // nested under a visited node are never reached.
            var list = ref.element
            if (list != null) {
                list.add(state)
            } else {
                list = mutableListOf(state)
            }
            ref.element = list
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        6 -> {
            p1 as NotificationsState?
            val activity = target as NotificationCenterListActivity
            // Any state other than Success or Loading, including null, throws
            // NoWhenBranchMatchedException.
            if (p1 is NotificationsState.Success) {
                activity.errorView?.setErrorVisible(false)
                // refreshMode decides which indicator stops: LOAD_MORE finishes load-more, and any
                // other mode finishes refresh.
                if (activity.refreshMode == LoadType.LOAD_MORE) {
                    (activity.getBinding() as ActivityNotificationCenterListBinding).refreshLayout.finishLoadMore()
                } else {
                    (activity.getBinding() as ActivityNotificationCenterListBinding).refreshLayout.finishRefresh()
                }
                // Page 1 replaces the adapter's list, while a later page appends to it; page 2,
                // for example, adds its items after page 1's. The whole adapter is then redrawn.
                if (activity.getViewModel().getPage() == 1) {
                    activity.getAdapter().notifications = p1.result.getData()
                } else {
                    activity.getAdapter().notifications.addAll(p1.result.getData())
                }
                activity.getAdapter().notifyDataSetChanged()
            } else if (p1 is NotificationsState.Loading) {
                activity.errorView?.setErrorVisible(true)
                // The retry action runs RetryDispatch with selector 5 on the activity.
                activity.errorView?.setRetry(activity, RetryDispatch(5, activity))
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }

        7 -> {
            p1 as View
            val f = target as SingleMenuFragment
            // A null callback skips the confirm step, but the fragment is still dismissed.
            f.callback?.onConfirm()
            f.dismiss()
            Unit
        }

        8 -> {
            p1 as View
            val sheet = target as MidaRenSheet
            // dismissCallback runs before the sheet is dismissed.
            sheet.dismissCallback.invoke()
            sheet.dismiss()
            Unit
        }

        9 -> {
            p1 as ResumeLoadState?
            val activity = target as BaseVallaRiaActivity
            // Each of the four resume states maps to one error type; null or any other state
            // throws NoWhenBranchMatchedException.
            if (p1 is ResumeLoadState.NoLogin) {
                activity.showErrorView(ErrorType.NO_LOGIN_MESSAGE)
            } else if (p1 is ResumeLoadState.NoVip) {
                activity.showErrorView(ErrorType.RESUME_REVIEW_NO_VIP)
            } else if (p1 is ResumeLoadState.ConnectFailed) {
                activity.showErrorView(ErrorType.NETWORK_CONNECT_FAILED)
            } else if (p1 is ResumeLoadState.ReloadLimit) {
                activity.showErrorView(ErrorType.RELOAD_OVER_THREE_TIMES)
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }

        10 -> {
            val isShowing = p1 as Boolean?
            val dialog = (target as CommentsFragment).notesDialog.value as Dialog
            showOrDismiss(isShowing, dialog)
            Unit
        }

        11 -> (target as MessageSearchKeywordViewModel).handleMessageGroupsError(p1 as Throwable)

        12 -> {
            val receiver = p1 as b1.H_2
            b1.E_2.d(receiver, 1)
            b1.E_2.e(receiver, target as String)
            Unit
        }

        13 -> {
            p1 as SaveJobState
            val activity = target as JobActivity
            if (p1 is SaveJobState.Success) {
                val action = p1.result
                val content = action.getMessageData().getContent()
                // A toast appears only for message style "1" with non-empty content.
                if (action.getMessageStyle() == "1" && content.isNotEmpty()) {
                    activity.showToast(content)
                }
                val jobId = action.getJobId().toString()
                // skipPreview's value must be a Boolean. Unless it is true, the preview starts for
                // result with request code 30, carrying the job id as a string, the creating flag
                // and isOpen false. The activity finishes in either case.
                if (!(activity.skipPreview.value as Boolean)) {
                    val isCreating = activity.isCreatingNewJob()
                    activity.startActivityForResult(
                        Intent(activity, VacanciesPreviewActivity::class.java).apply {
                            putExtras(bundleOf(
                                Pair("jobId", jobId),
                                Pair("isNewPost", isCreating),
                                Pair("isOpen", false),
                            ))
                        },
                        30,
                    )
                }
                activity.finish()
            } else if (p1 is SaveJobState.Failure) {
                val failureAction = p1.result
                val messageStyle = failureAction.getMessageStyle()
                val messageData = failureAction.getMessageData()
                // On failure, style "1" shows a toast, style "2" shows a dialog, and any other
                // style shows nothing.
                if (messageStyle == "1") {
                    activity.showToast(messageData.getContent())
                } else if (messageStyle == "2") {
                    // Data style "4" selects the warning dialog, which gets JobDialogDispatch
                    // selector 1 with the save mode and payload. Any other style gets the quota
                    // dialog with InterviewDispatch selector 4 in the slot before null.
                    val isWarning = messageData.getStyle() == "4"
                    val payload = p1.payload
                    if (isWarning) {
                        MessageDialog.show(
                            activity,
                            DialogStyle.WarringJob,
                            messageData.getTitle(),
                            messageData.getContent(),
                            false,
                            null,
                            JobDialogDispatch(1, activity, p1.saveMode, payload),
                            80,
                        )
                    } else {
                        MessageDialog.show(
                            activity,
                            DialogStyle.UseQuota,
                            messageData.getTitle(),
                            messageData.getContent(),
                            false,
                            InterviewDispatch(4, activity, payload),
                            null,
                            96,
                        )
                    }
                }
            }
            Unit
        }

        14 -> (target as CompanyViewModel).getCompanyBasicEditError(p1 as Throwable)

        15 -> {
            p1 as FocusState
            val state = target as MutableState<Boolean>
            // The captured state follows focus, so it turns false as soon as focus leaves.
            state.value = p1.hasFocus
            Unit
        }

        16 -> {
            p1 as View
            val f = target as CloseJobsFragment
            // pageIndex is reset to 1 before loading, so the list restarts from the first page.
            f.pageIndex = 1
            f.getCloseJobsViewModel().getCloseJobsList(f.pageIndex)
            Unit
        }

        else -> {
            // Every selector above 16, and any negative one, lands here; the branch returns
            // whatever q0_2.a returns for the captured target.
            p1 as h0.M_2
            q0_2.a(target as j0_2)
        }
    }
}
