/*
 * Implements one function type that stands in for many one-argument lambdas: caseId picks a
 * branch, captured is the receiver that branch casts, and arg is the value the caller passes. Some
 * branches forward to a static view model helper and return its result. Others update views, send
 * broadcast intents or start screens, then return Unit. Each branch casts both captured and arg to
 * fixed types, so the caseId given at construction must match both or a ClassCastException is
 * thrown. Any caseId not listed is handled as a PauseJobProcessViewModel open-job error.
 */
package app.zenvovan.lambdas

import account.AccountCallbacks
import account.AccountFragment
import account.NoVerifyBottomSheet
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import broadcast.ActivityRef
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import coords.Coords
import app.ui.binding.SettingsBinding
import disposables.Disposable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.EventHelper
import http.ApiResponse
import input.ValueConsumer
import app.state.JobActionState
import layout.PaddingValues
import lazy.ClickListener
import app.click.handlers.MenuStatus
import platform.ScopeHolder
import app.talent.state.AccountPrefs
import profile.QuotaType
import app.rating.AskScoreManager
import runtime.MutableState
import screen.ReportScreenEvent
import snapshots.SnapshotKit
import app.talent.CollectTalentFragment
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.menu.TalentHelper

/**
 * Built with a case number and the object its branch needs, so one class serves both callbacks
 * that return a value and callbacks that only act.
 */
class LambdaDispatcher(
    private val caseId: Int,
    private val captured: Any,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> return MemberViewModel.onPauseProcessResult(captured as MemberViewModel, arg as ApiResponse<String>?)
            1 -> return EditDraftViewModel.handleQuickMessagesResponse(captured as EditDraftViewModel, arg as ApiResponse<*>?)
            2 -> return MessagesViewModel.showDeclineApplyLoading(captured as MessagesViewModel, arg as Disposable?)
            3 -> {
                // arg must be a ScopeHolder, and the captured PaddingValues is recorded in its
                // properties under the name paddingValues.
                val inspectorInfo = arg as ScopeHolder
                inspectorInfo.properties.set(captured as PaddingValues, "paddingValues")
                return Unit
            }
            4 -> {
                val this_ = captured as AccountFragment
                // The click is tracked before the context check, so it is logged even when the
                // fragment has no context and nothing else happens.
                AnalyticsTracker.track(this_.versionCheckManager, "click_dashboard_visiting", "screen", "mine")
                val ctx = (this_ as Fragment).context ?: return Unit
                val event = Intent()
                event.action = "switchToTalentVisitFragment"
                // The intent carries only the action switchToTalentVisitFragment, with no extras,
                // and is sent through the ActivityRef for this context.
                ActivityRef.from(ctx).send(event)
                return Unit
            }
            5 -> {
                val this_ = captured as NoVerifyBottomSheet
                val listener = this_.activityListener
                // With no activityListener the verify screen is not started, but the sheet is
                // still dismissed.
                if (listener != null) {
                    val context: Context = listener.activity
                    context.startActivity(CompanyVerifyActivity.newIntent(context, false))
                }
                this_.dismiss()
                return Unit
            }
            6 -> return ReportTalentViewModel.handleReportError(captured as ReportTalentViewModel, arg as Throwable)
            7 -> {
                val status = arg as MenuStatus
                val bindingVal = (captured as AdvanceMenu).viewModel
                val settingsBinding = captured.binding as SettingsBinding
                // Each of the three section labels is shown only while its matching selection in
                // the view model is not the empty string, and is set to GONE otherwise.
                val vis1 = if (bindingVal.locationListSelect.value != "") View.VISIBLE else View.GONE
                settingsBinding.sectionTwoTitle.visibility = vis1
                val settingsBinding2 = captured.binding as SettingsBinding
                val vis2 = if (bindingVal.languageSelect.value != "") View.VISIBLE else View.GONE
                settingsBinding2.captionText.visibility = vis2
                val settingsBinding3 = captured.binding as SettingsBinding
                val vis3 = if (bindingVal.expertiseListSelect.value != "") View.VISIBLE else View.GONE
                settingsBinding3.titleText.visibility = vis3
                val settingsBinding4 = captured.binding as SettingsBinding
                // Reset is enabled on every status change, with no condition.
                settingsBinding4.headerRow.resetButton.isEnabled = true
                // Save is enabled when the status is selected or the name field has text, so an
                // unselected status with an empty name disables it.
                val saveEnabled = status.selected || (captured.binding as SettingsBinding).nameField.text.isNotEmpty()
                val settingsBinding6 = captured.binding as SettingsBinding
                settingsBinding6.headerRow.submitButton.isEnabled = saveEnabled
                return Unit
            }
            8 -> {
                val activity = captured as MessagesActivity

                // Only puts the message view model back into normal mode, and arg is not read.
                activity.messageViewModel.setNormalMode()
                return Unit
            }
            9 -> {
                val body = captured as ClickListener
                val consumer = arg as ValueConsumer<Any?>
                // The current snapshot and its read observer are saved before entering, so the
                // finally block can restore both even if the consumer throws.
                val prevSnapshot = SnapshotKit.Companion.current()
                val observer = prevSnapshot?.readObserver
                val previous = SnapshotKit.Companion.enter(prevSnapshot)
                try {
                    // The consumer receives body.target while the entered snapshot is active.
                    consumer.accept(body.target)
                } finally {
                    SnapshotKit.Companion.restore(prevSnapshot, previous, observer)
                }
                return Unit
            }
            // Writes arg into the captured state as the new Coords, and a null arg is stored as
            // null.
            10 -> {
                (captured as MutableState<Coords?>).value = arg as Coords?
                return Unit
            }
            11 -> return TalentViewModel.onUncollectTalentError(captured as TalentViewModel, arg as Throwable)
            12 -> {
                // When arg is true and the fragment has an activity, an AskScoreManager is built,
                // kept in lifecycleHelper and asked to prompt. A false arg or a missing activity
                // does nothing.
                if (arg as Boolean) {
                    val this_ = captured as CollectTalentFragment
                    val activity = (this_ as Fragment).activity
                    if (activity != null) {
                        val manager = AskScoreManager(activity, this_.parentFragmentManager)
                        this_.lifecycleHelper = manager
                        manager.maybeAskScore()
                    }
                }
                return Unit
            }
            13 -> {
                // Same as case 12, except that the manager is not stored on the fragment.
                if (arg as Boolean) {
                    val this_ = (captured as TalentSearchFragment)
                    val activity = (this_ as Fragment).activity
                    if (activity != null) {
                        AskScoreManager(activity, this_.parentFragmentManager).maybeAskScore()
                    }
                }
                return Unit
            }
            14 -> {
                val this_ = captured as VisitTalentFragment
                // true shows the footer, and false hides it with GONE so it takes no layout space.
                if (arg as Boolean) {
                    View.VISIBLE
                } else {
                    View.GONE
                }.let { this_.binding.footerLayout.visibility = it }
                return Unit
            }
            15 -> {
                val activity = captured as CompanyVerifyActivity
                val event = Intent()
                event.action = "switchToSearchTalentFragment"
                // Sends the switchToSearchTalentFragment broadcast first and then finishes the
                // verify activity.
                ActivityRef.from(activity).send(event)
                activity.finish()
                return Unit
            }
            16 -> return MessageViewModel.showReadGroupLoading(captured as MessageViewModel, arg as Disposable?)
            17 -> {
                val label = captured as String
                // Here captured is a label String and not a view object, and the event is logged
                // on the semantics receiver passed as arg.
                EventHelper.logEvent(arg as SemanticsPropertyReceiver, label)
                return Unit
            }
            18 -> {
                val event = arg as ReportScreenEvent
                // Only ShowToast events act; any other ReportScreenEvent is ignored and Unit is
                // returned.
                if (event is ReportScreenEvent.ShowToast) {
                    val this_ = captured as ZalmeLin
                    this_.showToast(event.message)
                }
                return Unit
            }
            19 -> return EditAccountEmailViewModel.handleResendEmailCodeError(captured as EditAccountEmailViewModel, arg as Throwable)
            20 -> {
                val this_ = captured as JobsFragment
                // Account info is loaded from the stored prefs each time this branch runs, so role
                // and permission reflect the latest saved values.
                val accountInfo = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
                // Editors and admins go on to the permission check, viewers get the no-permission
                // toast, and any other role does nothing.
                when (accountInfo.role) {
                    "editor", "admin" -> {
                        val permission = QuotaType.ALL.value
                        val permission2 = QuotaType.SOME.value
                        val permission3 = QuotaType.NO.value
                        // ALL or SOME opens job creation at once, NO writes a behavior record
                        // first and then opens it, and an unmatched permission shows the
                        // no-permission toast.
                        when (accountInfo.permission) {
                            permission, permission2 -> {
                                // 可以创建新职缺
                                this_.openCreateJob()
                            }

                            permission3 -> {
                                // 可以创建新职缺
                                this_.jobsViewModel.writeBehaviorRecord()
                                this_.openCreateJob()
                            }

                            else -> this_.showToast(this_.getString(R.string.no_permission))
                        }

                    }

                    "viewer" -> this_.showToast(this_.getString(R.string.no_permission))
                }
                return Unit
            }
            21 -> {
                val state = arg as JobActionState
                val this_ = captured as VacanciesPreviewActivity
                // The job id is read and pendingAction is set to OPEN before the state is
                // inspected, whatever the state is.
                val jobId = this_.vacanciesPreviewViewModel.getJobId()
                this_.pendingAction = VacanciesPreviewActivity.JobAction.OPEN
                this_.showMessageStyle(state.toViewData())
                // On success the style is shown again only when message_style is not empty, the
                // job info is reloaded by id, and reloadTalentFragmentRealTime is broadcast. Any
                // other state only shows the style again.
                when (state) {
                    is JobActionState.JobActionSuccess -> {
                        // 切换成功后续打API 更新View
                        if (state.data.message_style != "")
                            this_.showMessageStyle(state.toViewData())
                        // 刷新Info
                        this_.vacanciesPreviewViewModel.getJobInfo(jobId)
                        TalentHelper.dispatchIntent(
                            "reloadTalentFragmentRealTime",
                            ActivityRef.from(this_),
                        )
                    }

                    else -> {
                        this_.showMessageStyle(state.toViewData())
                    }
                }
                return Unit
            }
            22 -> {
                val this_ = captured as CloseJobReasonFragment2
                // Sends NO_FIND and OTHER as the reasons, with AccountCallbacks case 7 bound to
                // this fragment as the callback argument.
                this_.reasonViewModel.sendReason(
                    listOf(CloseJobReasonFragment2.ReasonType.NO_FIND, CloseJobReasonFragment2.ReasonType.OTHER).toTypedArray(),
                    AccountCallbacks(7, this_),
                )
                return Unit
            }
            else -> return PauseJobProcessViewModel.handleOpenJobPauseError(captured as PauseJobProcessViewModel, arg as Throwable)
        }
    }
}
