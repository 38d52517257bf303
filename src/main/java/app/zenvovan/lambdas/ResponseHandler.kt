/*
 * Routes one callback argument to a handler chosen by an integer kind that is fixed at
 * construction, so a single class can serve many one-argument callbacks across view models,
 * activities, fragments and adapters. Each invoke casts the stored target and the incoming value
 * to the types that kind expects. It then either forwards both to a static handler and returns
 * that handler's result, or runs a short UI step and returns Unit. The only state is the kind and
 * target passed to the constructor, so whoever creates the handler must pair them correctly.
 */
package app.zenvovan.lambdas

import actions.MessageFilterAction
import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.view.View
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import common.ToastPresenter
import disposal.CancelHandle
import empty.page.EmptyPageType
import events.ReportEvent
import folder.FolderRefreshTask
import geometry.Coords
import app.dispatch4.MessageFragment
import app.jobs.adapter.JobsAdapter
import messagedetail.ResultHandler
import network.ApiResponse
import app.talent.RecommendTalentFragment
import app.report.ReportReason
import runtime.MutableValueState
import app.state.MessageState
import app.state.TalentQuotaEvent
import utils.ActivityUtils

/**
 * kind picks the branch in invoke, and target is the receiver that branch casts to. A target of
 * the wrong type for its kind fails with ClassCastException on the first call. Any kind outside 0
 * to 18 falls to the else branch and is treated as a JobsAdapter click.
 */
class ResponseHandler(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Delegating branches return the delegate's result, and block branches return Unit explicitly.
     * Every cast is non-null, so a null value or target throws instead of being skipped.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> MemberViewModel.onUnlockTalentContactError(target as MemberViewModel, value as Throwable)
            1 -> MessagesViewModel.handleUnpinMessageError(target as MessagesViewModel, value as Throwable)
            2 -> {
                val result = value as UnreadNumResult
                // When the user is not logged in, the count from the result is ignored and 0 is
                // shown instead; only logged-in results pass interviewNotReportedNum through.
                if (result.isLogin) {
                    (target as MessageFragment).updateNetworkBanner(result.interviewNotReportedNum)
                } else {
                    (target as MessageFragment).updateNetworkBanner(0)
                }
                Unit
            }
            3 -> OtherViewModelOld.mapTextBannerAd(
                target as OtherViewModelOld,
                value as ApiResponse
            )
            4 -> {
                // The value goes in as the first argument and the target as the second, with both
                // trailing integers fixed at 0.
                androidx.compose.ui.layout.x_2.a_2.y(
                    value as androidx.compose.ui.layout.x_2.a_2,
                    target as androidx.compose.ui.layout.x_2,
                    0,
                    0
                )
                Unit
            }
            5 -> {
                val coords = value as Coords
                (target as MutableValueState<Coords>).setValue(coords)
                Unit
            }
            6 -> SystemSettingViewModel.handleLogoutResult(
                target as SystemSettingViewModel,
                value as ApiResponse
            )
            7 -> ReportTalentViewModel.onKindsRequestStarted(
                target as ReportTalentViewModel,
                value as CancelHandle
            )
            8 -> TalentViewModelOld.onCollectRefreshError(
                target as TalentViewModelOld,
                value as Throwable
            )
            9 -> {
                val view = value as View
                val handler = target as ResultHandler
                val activity = handler.activity
                // The click is logged, tagged with the message_detail screen name, before the
                // report screen opens.
                AnalyticsTracker.logEvent(activity.analytics(), "click_more_report", "screen", "message_detail")
                val intent = Intent()
                intent.setClass(activity, ReportTalentActivity::class.java)
                intent.putExtra("talent_id", activity.talentId)
                intent.putExtra("resume_id", activity.resumeId)
                intent.putExtra("name", activity.talentName)
                // The report form opens with INTERVIEW_NO_SHOW preselected. The talent, resume and
                // name extras come from the activity held by the ResultHandler target.
                intent.putExtra("reportDefaultValue", ReportReason.INTERVIEW_NO_SHOW)
                activity.startActivity(intent)
                Unit
            }
            10 -> {
                val result = value as CollectTalentResult
                val newFolder = result.newFolder
                val newFolderName = result.newFolderName
                // appContext is force-unwrapped, so this branch throws if the application context
                // has not been set yet.
                val context = ServiceTalentApplication.appContext!!
                val sharedPreferences = context.getSharedPreferences("ds-preferences", 0)
                // Each value is written with its own edit and apply, so the id and the name are
                // saved as two separate asynchronous writes to ds-preferences in private mode (0).
                sharedPreferences.edit().putString("folder_id", newFolder).apply()
                sharedPreferences.edit().putString("folder_name", newFolderName).apply()
                // Handler() binds to the calling thread's Looper, and the refresh of the
                // CollectFolder target runs 2000 ms later rather than at once.
                Handler().postDelayed(
                    FolderRefreshTask(
                        0,
                        target as CollectFolder
                    ), 2000L
                )
                Unit
            }
            11 -> {
                val message = value as String
                // An empty message shows no toast.
                if (message.length > 0) {
                    (target as EditCompanyPhotosActivity).showToast(message)
                }
                Unit
            }
            12 -> {
                val messageState = value as MessageState
                val fragment = target as RecommendTalentFragment
                // Only the styled and reset states act; any other MessageState passes through, and
                // the branch still returns Unit.
                if (messageState is MessageState.MessageStyled) {
                    val style = messageState.messageStyle
                    val data = messageState.messageData
                    when (style) {
                        "1" -> {
                            fragment.showToast(data.content)
                        }
                        "3" -> {
                            // Style 3 opens the popup only when the inner data style is also 1 and
                            // the event came from a cancelled quota. Outer styles other than 1 and
                            // 3 are ignored.
                            if (data.style == "1" && messageState.fromWho == TalentQuotaEvent.Cancelled) {
                                (fragment.activity as MainActivity)
                                    .showTalentPopup(data.content, fragment.collectTalentId, fragment.collectResumeId)
                            }
                        }
                    }
                } else if (messageState is MessageState.Reset) {
                    // The list view is hidden after showResultList runs, so it ends up gone
                    // whatever that call changed, and the signed-out empty page shows in its
                    // place.
                    fragment.showResultList()
                    fragment.binding.listView.visibility = View.GONE
                    fragment.emptyPageViewHolder?.setContainerVisible(true)
                    fragment.emptyPageViewHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_RECOMMENT)
                    // Retrying from the empty page runs MessageFilterAction with kind 2 against
                    // this fragment.
                    fragment.emptyPageViewHolder?.retryTask = MessageFilterAction(
                        2,
                        fragment
                    )
                }
                Unit
            }
            13 -> {
                val reportEvent = value as ReportEvent
                // Only ShowToast events are handled; a non-empty message both shows the toast and
                // hides the soft keyboard for the activity.
                if (reportEvent is ReportEvent.ShowToast) {
                    val text = reportEvent.message
                    if (text.length > 0) {
                        val activity = target as VallaRiaActivity
                        activity.showToast(text)
                        ActivityUtils.hideKeyboard(activity)
                    }
                }
                Unit
            }
            14 -> {
                val view = value as View
                (target as CompanyVerifyActivity).handleBackPress()
                Unit
            }
            15 -> MessageSearchKeywordViewModel.handlePinResult(
                target as MessageSearchKeywordViewModel,
                value as ApiResponse
            )
            16 -> {
                val success = value as Boolean
                val dialog = (target as EditJobBaseInfoFragment).dialogLazy.value as Dialog
                // The boolean and the fragment's dialog are both handed to toggleLoadingDialog,
                // which decides what happens to the dialog.
                ToastPresenter.toggleLoadingDialog(success, dialog)
                Unit
            }
            17 -> CompanyInfoViewModel.onCreateCompanyInfoError(
                target as CompanyInfoViewModel,
                value as Throwable
            )
            18 -> EditAccountEmailViewModel.showVerifyEmailCodeLoading(
                target as EditAccountEmailViewModel,
                value as CancelHandle
            )
            else -> {
                // This is the fallback for every unlisted kind. The click goes to the adapter's
                // listener, and nothing happens when no listener is set.
                val view = value as View
                (target as JobsAdapter).listener?.onClick()
                Unit
            }
        }
    }
}
