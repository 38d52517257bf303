/*
 * Dispatches UI and result callbacks from many screens through one Function1. The action code
 * fixed at construction chooses which type target is cast to and how value is read. Many branches
 * act on a screen directly by showing dialogs, toasts or loading views, toggling state or starting
 * activities. Several others forward an ApiResponse or Throwable to a static handler on a view
 * model. Branch 18 carries the most logic: it decides whether a previewed job may be closed or
 * reopened, based on the quick-recruit flag, role, job status, store permissions and open-job
 * state.
 */
package app.dispatch4

import account.AccountFragment
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.bridge.ResultCallbacks
import app.collect.CollectState
import app.common.Navigator
import app.company.basic.EditProfileCallback
import app.dialog.DialogBuilder
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.Dialogs
import app.dialog.MessageDialog
import app.dialog.SimpleDialog
import app.edit.EditActionHandler
import app.jobs.OpenJobState
import app.messages.MessageAdapter
import app.network.ApiResponse
import app.preview.PreviewActionHandler
import app.state.ChangeInterviewStatusState
import app.tracking.EventTracker
import app.ui.binding.ApplyRecordBinding
import app.ui.binding.NotificationCenterListBinding
import app.ui.job.JobSkillSheet
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import y.j0_2
import y.p0_2

/**
 * Each action code expects a specific target and value type. The else branch catches every code
 * above 21 and hands the value to CloseJobsViewModel.deleteJobsSuccess.
 */
public class ViewActionHandler(private val action: Int, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            val activity = target as MessageEditActivity
            // When selections are pending, leaving goes through a confirmation dialog whose
            // confirm runs EditActionHandler(1); with no selections, back navigation happens at
            // once.
            if (activity.viewModel.checkSelectedListIsNotEmpty()) {
                val builder = DialogBuilder(activity)
                builder.title = activity.getString(2131624675)
                builder.message = activity.getString(2131624674)
                val confirmText = activity.resources.getString(2131624673)
                val onConfirm = EditActionHandler(1, activity)
                builder.confirmText = confirmText
                builder.onConfirm = onConfirm
                builder.cancelText = activity.resources.getString(2131624118)
                builder.show()
            } else {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            Unit
        }
        1 -> {
            val fragment = target as AccountFragment
            val intent = CompanyVerifyActivity.newIntent(fragment.requireActivity(), false)
            // If verifyLauncher is null, the intent is built but nothing is launched.
            fragment.verifyLauncher?.launch(intent)
            Unit
        }
        2 -> {
            (target as Function1<Any?, Any?>).invoke(value)
            Unit
        }
        3 -> {
            val result = value as ChangeInterviewStatusState
            val activity = target as MessagesActivity
            when (result) {
                is ChangeInterviewStatusState.Success -> {
                    // On success, the view model fetches newer messages from the stored cursor,
                    // the server message is shown, and the list reloads.
                    activity.viewModel.getNewMessages(activity.requestId, activity.requestType, activity.requestCursor)
                    activity.showToast(result.data.message)
                    activity.reloadMessages()
                }
                is ChangeInterviewStatusState.Failure -> activity.showToast(result.message)
                is ChangeInterviewStatusState.Error -> activity.showToast(result.message)
            }
            Unit
        }
        4 -> {
            val status = value as Boolean
            val activity = target as ApplyRecordActivity
            // True shows the mask and starts the loading animation; false hands off to
            // hideLoading.
            if (status) {
                val loading = (activity.binding as ApplyRecordBinding).loading
                loading.loadingMask.visibility = View.VISIBLE
                val animation = loading.loadingAnimation
                animation.playAnimation()
                animation.visibility = View.VISIBLE
            } else {
                activity.hideLoading()
            }
            Unit
        }
        5 -> {
            (target as MessageAdapter).clickCallback?.onClick()
            Unit
        }
        6 -> {
            androidx.compose.ui.layout.x_2.a_2.v(value as androidx.compose.ui.layout.x_2.a_2, target as androidx.compose.ui.layout.x_2, 0, 0)
        }
        // This branch and the other view-model branches return whatever the static handler
        // returns, rather than Unit.
        7 -> CollectFolderViewModel.onCreateFolderSuccess(target as CollectFolderViewModel, value as ApiResponse<*>)
        8 -> {
            val it = value as j1.n_2
            (target as P.g0_2).r.b(it.a)
        }
        9 -> {
            ((target as NotificationCenterListActivity).binding as NotificationCenterListBinding).loadingView.visibility = View.GONE
            Unit
        }
        10 -> {
            val it = value as CollectState
            // Other CollectState variants are ignored here.
            if (it is CollectState.ShowToast) {
                (target as Company).showToast(it.message)
            }
            Unit
        }
        11 -> {
            val profile = target as EditCompanyProfile
            // Unsaved changes open a DropEdit confirmation dialog; otherwise the screen either
            // returns home or simply finishes.
            if (profile.viewModel.checkHasChange()) {
                SimpleDialog(profile, EditProfileCallback(profile), DialogStyle.DropEdit).create().show()
            } else if (profile.shouldReturnHome()) {
                Navigator.returnHome(profile)
            } else {
                profile.finish()
            }
            Unit
        }
        12 -> MessageViewModel.handlePinMessageResult(target as MessageViewModel, value as ApiResponse<*>)
        13 -> {
            val it = value as Boolean
            (target as ResultCallbacks.BooleanResult).onResult(it)
            Unit
        }
        14 -> {
            val it = value as Boolean
            (target as JobContactInfoFragment).viewModel.autoReply.value = if (!it) "" else "1"
            Unit
        }
        15 -> CompanyViewModel.getCompanyBasicEditSuccess(target as CompanyViewModel, value as ApiResponse<*>)
        16 -> {
            val sheet = target as JobSkillSheet
            // Without skill options the tap does nothing, and a null jobActivity also skips the
            // call.
            if (sheet.skillOptions != null) {
                val activity: JobActivity? = sheet.jobActivity
                activity?.showAddSkill("\u65b0\u589e\u6280\u80fd\u689d\u4ef6")
            }
            Unit
        }
        17 -> EditAccountEmailViewModel.handleSendSmsError(target as EditAccountEmailViewModel, value as Throwable)
        18 -> {
            val activity = target as VacanciesPreviewActivity
            // Quick-recruit jobs are stopped with a toast before the role is even checked.
            if (activity.viewModel.isQuickRecruit()) {
                activity.showToast(activity.getString(2131624832))
            } else {
                // Roles other than viewer, editor and admin fall through with no action.
                when (activity.role) {
                    "viewer" -> activity.showViewerHint()
                    "editor", "admin" -> {
                        val jobStatus = activity.jobStatus
                        // Status "1" leads to closing and "2" to reopening; any other status does
                        // nothing. Each path is gated by its storePermissions flag, and both
                        // denials show the same string resource as a toast.
                        if (jobStatus == "1") {
                            if (activity.viewModel.storePermissions.allowCloseJob) {
                                EventTracker.logEvent(activity.analytics, "click_open_more_close", "screen", "job_preview")
                                // pendingAction is set to CLOSE before the bottom sheet starts,
                                // with the job id and ad flag passed as extras under request code
                                // 101.
                                activity.pendingAction = VacanciesPreviewActivity.PendingAction.CLOSE
                                val haveAd = activity.viewModel.haveAd
                                val jobId = activity.viewModel.jobId
                                val intent = Intent(activity, CloseJobBottomSheetActivity::class.java)
                                intent.putExtras(bundleOf("JOB_ID" to jobId, "HAVE_AD" to haveAd))
                                activity.startActivityForResult(intent, 101)
                                activity.overridePendingTransition(2130771980, 2130772008)
                            } else {
                                activity.showToast(activity.getString(2131624422))
                            }
                        } else if (jobStatus == "2") {
                            if (!activity.viewModel.storePermissions.allowOpenJob) {
                                activity.showToast(activity.getString(2131624422))
                            } else {
                                activity.pendingAction = VacanciesPreviewActivity.PendingAction.OPEN
                                val openState = activity.openState
                                // In the SOME state, reaching the job limit shows the no-quota
                                // dialog instead of the open dialog. The NO state writes a
                                // behaviour record before opening, while any other state opens
                                // directly.
                                if (openState == OpenJobState.SOME.value) {
                                    if ((activity.openJobsViewModelLazy.value as OpenJobsViewModel).isArriveJobLimitMax()) {
                                        MessageDialog.show(activity, DialogStyle.NO_QUOTA)
                                    } else {
                                        Dialogs.showOpenJobDialog(activity, activity, PreviewActionHandler(6, activity))
                                    }
                                } else if (openState == OpenJobState.NO.value) {
                                    EventTracker.logEvent(activity.analytics, "click_close_more_open", "screen", "job_preview")
                                    activity.viewModel.writeBehaviorRecord()
                                    activity.closeJobsViewModel.setOpenJobs(activity.viewModel.jobId)
                                } else {
                                    EventTracker.logEvent(activity.analytics, "click_close_more_open", "screen", "job_preview")
                                    activity.closeJobsViewModel.setOpenJobs(activity.viewModel.jobId)
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        19 -> ZalmeLinDetailViewModel.onDetailError(target as ZalmeLinDetailViewModel, value as Throwable)
        20 -> JobViewModel.onJobContextSampleError(target as JobViewModel, value as Throwable)
        21 -> p0_2(target as j0_2)
        else -> CloseJobsViewModel.deleteJobsSuccess(target as CloseJobsViewModel, value as ApiResponse<*>)
    }
}
