/*
 * Turns one integer kind and one target object into a single-argument function, so a caller can
 * pass it wherever an (Any?) -> Any? is expected and have the emitted value routed to a particular
 * screen, view model or helper. Each invoke picks a branch from kind, casts target and the
 * incoming value to the types that branch expects, and then either updates views directly,
 * forwards both to a handler on the target's class, or calls a function held by the target. The
 * dispatcher keeps only its two constructor values and changes neither, so one instance can be
 * invoked any number of times. If the real types of target or value do not match what the chosen
 * kind expects, the cast throws.
 */
package app.callbacks

import account.AccountFragment
import android.os.Looper
import android.view.View
import app.common.CallbackWrapper
import app.compose.inputbox.IntervalInputBoxStatus
import app.dialog.ToastPresenter
import app.dispatch4.MessageFragment
import app.dispatch4.SupplierDispatchLambda
import app.job.JobConditionDefaults
import app.messages.MessageAdapter
import app.midaren.MidaRenFragment
import app.midaren.MidaRenSheet
import app.state.CheckJobEditStep3State
import app.state.CommentCreateState
import app.state.MessageEvent
import app.state.MessageState
import app.talent.RecommendTalentFragment
import app.ui.LogUtil
import app.ui.VerifyStatus
import app.ui.binding.DialogJobConditionBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobBaseFragment
import com.lanvavio.zenvovan.view.job.JobStep3Fragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import empty.page.EmptyPageType
import java.util.concurrent.ThreadPoolExecutor

/**
 * kind selects the branch and stays fixed for the instance's life; target is the receiver each
 * branch casts to its own type, and it can be null only where a branch casts to a nullable type,
 * as kinds 16 and 18 do.
 */
class CallbackDispatcher2(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * Branches ending in Unit return Unit; branches ending in a delegated call return that call's
     * result, as kinds 0, 14, 15, 16, 17, 19, 22, 24, 27 and the fallback do, while kinds 8 and 21
     * return whichever result their matched case produces.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Both the view model and the result go to the handler on MessagesViewModel's companion or
        // static side, and its result becomes the return value.
        0 -> MessagesViewModel.handleSendMessageResult(target as MessagesViewModel, p1 as ic.z_2)
        1 -> {
            val fragment = target as MessageFragment
            // A new callback object is attached as the sheet's report callback before the sheet
            // can be shown, so a shown sheet always carries it.
            val callback = SupplierDispatchLambda(0)
            val sheet = MidaRenSheet()
            sheet.reportCallback = callback
            // The lookup must use the same tag string as the show call below, or a sheet that is
            // already open would not be found and a second one would be stacked.
            val existing = fragment.childFragmentManager
                .findFragmentByTag("MidaRenBottomSheetDialogFragment")
            // The sheet is created fresh on each call, so isAdded is always false here; the
            // sheet is shown only when none with this tag already exists.
            if (!sheet.isAdded && existing == null) {
                sheet.show(fragment.childFragmentManager, "MidaRenBottomSheetDialogFragment")
            }
            Unit
        }
        2 -> {
            val result = p1 as CompanyVerifyStatusResult
            // When the result is not logged in, no field or view changes and the branch just
            // returns Unit.
            if (result.isLogin) {
                val verifyStatus = result.companyVerifyStatus.verifyStatus
                val fragment = target as AccountFragment
                // The status is stored on the fragment before any view is touched, so it is
                // already set when updateVerifyLabel runs at the end.
                fragment.verifyStatus = verifyStatus
                // Status strings are matched against the status values of VerifyStatus entries; a
                // string that matches none of the four, for example an unknown code from the
                // server, falls to the else case and hides only the header layout.
                when (verifyStatus) {
                    VerifyStatus.VERIFY_FAILURE.status -> {
                        fragment.binding.profileHeader.headerLayout.visibility = View.VISIBLE
                        fragment.binding.profileHeader.headerLayout.setBackgroundResource(R.drawable.bg_verify_status_failure)
                        fragment.binding.profileHeader.bannerImage.setImageResource(R.drawable.ic_verify_circle_exclamation)
                        val message = fragment.getString(R.string.account_verify_failure)
                        fragment.binding.profileHeader.detailText.text = message
                        fragment.binding.profileHeader.detailText.setTextColor(
                            F1.a_2.b(
                                fragment.requireContext(),
                                R.color.semantic_error_text,
                            )
                        )
                    }
                    // Not-verified and verifying share one look: the same background, clock icon,
                    // prompt text and warning color.
                    VerifyStatus.NOT_VERIFY.status,
                    VerifyStatus.VERIFYING.status,
                    -> {
                        fragment.binding.profileHeader.headerLayout.visibility = View.VISIBLE
                        fragment.binding.profileHeader.headerLayout.setBackgroundResource(R.drawable.bg_verify_status_verifying)
                        fragment.binding.profileHeader.bannerImage.setImageResource(R.drawable.ic_verify_clock)
                        val message = fragment.getString(R.string.account_should_verify)
                        fragment.binding.profileHeader.detailText.text = message
                        fragment.binding.profileHeader.detailText.setTextColor(
                            F1.a_2.b(
                                fragment.requireContext(),
                                R.color.semantic_warning_text,
                            )
                        )
                    }
                    VerifyStatus.VERIFY_SUCCESS.status -> {
                        fragment.binding.profileHeader.headerLayout.visibility = View.VISIBLE
                        fragment.binding.profileHeader.headerLayout.setBackgroundResource(R.drawable.bg_verify_status_verified)
                        fragment.binding.profileHeader.bannerImage.setImageResource(R.drawable.ic_verify_circle_check)
                        val message = fragment.getString(R.string.account_verified)
                        fragment.binding.profileHeader.detailText.text = message
                        fragment.binding.profileHeader.detailText.setTextColor(
                            F1.a_2.b(
                                fragment.requireContext(),
                                R.color.semantic_success_text,
                            )
                        )
                    }
                    else -> fragment.binding.profileHeader.headerLayout.visibility = View.GONE
                }
                // The header is visible only while the status is not "5"
                fragment.binding.profileHeader.root.visibility = if (verifyStatus != "5") View.VISIBLE else View.GONE
                // Called after both visibility writes so the label reflects the status just
                // stored.
                fragment.updateVerifyLabel()
            }
            Unit
        }
        // Copies the menu's current filter choices into its view model, then asks the view model
        // to re-check the selection once every field is in place.
        3 -> {
            (target as AdvanceMenu).viewModel.resumeStatus = target.resumeStatus
            (target as AdvanceMenu).viewModel.hideTalkedTalent = target.hideTalkedTalent
            // An empty location leaves the view model's previous location selection untouched;
            // only a non-empty code replaces it with a new pair of code and display text.
            if ((target as AdvanceMenu).location != "") {
                (target as AdvanceMenu).viewModel.locationListSelect =
                    Data((target as AdvanceMenu).location, (target as AdvanceMenu).locationText)
            }
            (target as AdvanceMenu).viewModel.checkSelect()
            Unit
        }
        4 -> {
            val messageState = p1 as MessageState
            // Plain text states raise a toast only when their text is non-empty, styled states go
            // to the activity's handler, and any other state is ignored.
            when (messageState) {
                is MessageState.MessageText -> {
                    if (messageState.message != "") {
                        (target as MessagesActivity).showToast(messageState.message)
                    }
                }
                is MessageState.MessageStyled -> {
                    (target as MessagesActivity).handleMessageAction(messageState)
                }
                else -> {}
            }
            Unit
        }
        5 -> {
            (target as MessageAdapter).interviewCallBack?.hideKeyboard()
            Unit
        }
        6 -> {
            // The value is cast as nullable so the log line still prints, showing null, before the
            // non-null assertion below throws on a null status.
            val status = p1 as VersionCheckState?
            LogUtil.log("BaseActivity observeMaintainStatus:$status")
            (target as BaseActivity).handleMaintainStatus(status!!)
            Unit
        }
        7 -> {
            (target as NotificationCenterDetailActivity).apply {
                // Every step uses a safe call, so a missing holder means nothing is shown and no
                // retry is set; otherwise the retry task re-runs checkLoginStatus.
                emptyPageHolder?.setContainerVisible(true)
                emptyPageHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_NOTIFICATION)
                emptyPageHolder?.retryTask = CallbackWrapper({ checkLoginStatus() })
            }
            Unit
        }
        8 -> {
            // The when is the branch's value, so the result depends on which event arrived.
            when (val event = p1 as MessageEvent) {
                is MessageEvent.ShowErrorMessageStyle -> {
                    // Only a message style equal to "1" with non-empty content produces a toast;
                    // any other style is dropped silently.
                    if (event.messageStyle == "1") {
                        if (event.messageData.content.isNotEmpty()) {
                            (target as NotificationCenterListActivity).showToast(event.messageData.content)
                        }
                    }
                    Unit
                }
                is MessageEvent.ShowToast -> {
                    (target as NotificationCenterListActivity).showToast(event.message)
                }
            }
        }
        9 -> {
            val isVisible = p1 as Boolean
            // true shows the profile screen's loading dialog and false hides it, through the
            // shared presenter.
            ToastPresenter.toggleLoading(isVisible, (target as EditCompanyProfile).loadingDialog)
            Unit
        }
        10 -> {
            val isVisible = p1 as Boolean
            // Same toggle as kind 9, but for the dialog held by the fragment.
            ToastPresenter.toggleLoading(isVisible, (target as MidaRenFragment).dialog)
            Unit
        }
        11 -> {
            // The value must be a function taking no arguments; the cast is unchecked, so a wrong
            // function type fails only when called.
            val action = p1 as () -> Any?
            val owner = target as U.f_2
            // Run right away on the view's own looper, otherwise hand it to the view's handler
            if (owner.a.handler?.looper === Looper.myLooper()) {
                action()
            } else {
                // When the handler is null, the check above compares null with the current looper:
                // on a thread with no looper both are null and the action runs at once, while on a
                // looper thread the post is skipped and the action never runs.
                owner.a.handler?.post(U.b_2(action, 0))
            }
            Unit
        }
        12 -> {
            val fragment = target as RecommendTalentFragment
            // The intent is launched through the fragment's own launcher, so the verification
            // screen's result comes back to that fragment.
            val intent = CompanyVerifyActivity.newIntent(fragment.requireActivity(), false)
            fragment.companyVerifyLauncher.launch(intent)
            Unit
        }
        13 -> {
            // A success reloads the comment list, an error shows its message, and any other state
            // does nothing.
            when (val state = p1 as CommentCreateState) {
                is CommentCreateState.Success -> {
                    (target as CommentsFragment).refreshComments()
                }
                is CommentCreateState.Error -> {
                    (target as CommentsFragment).showError(state.message)
                }
                else -> {}
            }
            Unit
        }
        14 -> {
            CompanyVerifyViewModel.handleFileUploadResponse(target as CompanyVerifyViewModel, p1 as ic.z_2)
        }
        15 -> {
            MessageSearchKeywordViewModel.handleUnpinResult(target as MessageSearchKeywordViewModel, p1 as ic.z_2)
        }
        16 -> {
            Ia.b_2(target as ThreadPoolExecutor?)
        }
        17 -> {
            (target as f.f_2).invoke()
        }
        18 -> {
            // The stored function may be null; the safe call then skips it and the branch still
            // returns Unit.
            val position = p1 as R0.r_2
            (target as ((R0.r_2) -> Any?)?)?.invoke(position)
            Unit
        }
        19 -> {
            CommentViewModel.onCreateCommentError(target as CommentViewModel, p1 as Throwable)
        }
        20 -> {
            // An empty list leaves the dialogs and the adapter untouched.
            val errors = p1 as List<*>
            if (errors.isNotEmpty()) {
                val activity = target as JobActivity
                val firstDialog = activity.firstConditionDialog
                // Each dialog is optional, but an existing dialog must already have its binding,
                // since the non-null assertion throws otherwise.
                if (firstDialog != null) {
                    (firstDialog.binding!! as DialogJobConditionBinding).titleText.text = "新增職缺條件"
                }
                val secondDialog = activity.secondConditionDialog
                if (secondDialog != null) {
                    (secondDialog.binding!! as DialogJobConditionBinding).titleText.text = "新增職缺條件"
                }
                // Defaults are installed first and the received list is applied after them, so the
                // adapter ends with the received items set on top of fresh defaults.
                activity.stepAdapter?.setDefaultItems(JobConditionDefaults.create())
                activity.stepAdapter?.setItems(errors)
            }
            Unit
        }
        21 -> {
            when (val checkJobEditStep3State = p1 as CheckJobEditStep3State) {
                is CheckJobEditStep3State.Success -> {
                    // The step label "3" and the check mode from the state are passed on so the
                    // shared base logic knows which step it is checking.
                    JobBaseFragment.dispatchCheckMode(target as JobStep3Fragment, "3", checkJobEditStep3State.checkMode)
                }
                is CheckJobEditStep3State.Failure -> {
                    val failure = checkJobEditStep3State
                    val messages = failure.data.messages
                    // handled records whether any question had its own message; rows 0, 1 and 2
                    // match question1, question2 and question3, so a failure that has only
                    // question2 set marks row 1 and skips the generic handling below.
                    var handled = false
                    if (messages.question1 != "") {
                        (target as JobStep3Fragment).questionRows[0].questionText.setText(messages.question1)
                        (target as JobStep3Fragment).questionRows[0].questionBox.setBackgroundResource(R.color.semantic_error_text)
                        handled = true
                    }
                    if (messages.question2 != "") {
                        (target as JobStep3Fragment).questionRows[1].questionText.setText(messages.question2)
                        (target as JobStep3Fragment).questionRows[1].questionBox.setBackgroundResource(R.color.semantic_error_text)
                        handled = true
                    }
                    if (messages.question3 != "") {
                        (target as JobStep3Fragment).questionRows[2].questionText.setText(messages.question3)
                        (target as JobStep3Fragment).questionRows[2].questionBox.setBackgroundResource(R.color.semantic_error_text)
                        handled = true
                    }
                    // With all three question messages empty, the failure is passed to the
                    // fragment's generic check-result handling instead.
                    if (!handled) {
                        (target as JobStep3Fragment).handleCheckResult(
                            checkJobEditStep3State.data.messageStyle,
                            checkJobEditStep3State.data.messageData,
                            "3",
                            checkJobEditStep3State.checkMode,
                        )
                    }
                    Unit
                }
                is CheckJobEditStep3State.Error -> {
                    (target as JobStep3Fragment).showToast("資料載入錯誤，請重新嘗試！")
                }
            }
        }
        22 -> {
            // Forwards the view model and the value to its own static handler and returns that
            // handler's result.
            EditCompanyDescriptionTextViewModel.startSaveCompanyServiceLoading(target as EditCompanyDescriptionTextViewModel, p1 as xa.b_2)
        }
        // Forwards the value, cast to the field's value type, to the end field's change callback
        // held by the status object.
        23 -> {
            (target as IntervalInputBoxStatus).onEndTextFieldChange.invoke(p1 as j1.G_2)
            Unit
        }
        24 -> {
            ContactUsViewModel.onSendContactUsResult(target as ContactUsViewModel, p1 as ic.z_2)
        }
        25 -> {
            // When the adapter already has a selection, the user sees a one-position-only toast;
            // otherwise the job id selected in the view model is opened with two empty strings as
            // the other arguments.
            if ((target as CloseJobsFragment).adapter.hasSelection()) {
                (target as CloseJobsFragment).showToast(
                    (target as CloseJobsFragment).getString(R.string.can_only_select_one_job_position)
                )
            } else {
                (target as CloseJobsFragment).handleOpenJob((target as CloseJobsFragment).closeJobsViewModel.selectedJobId, "", "")
            }
            Unit
        }
        // The page counter is reset to 1 before the fetch, and the fetch reads that same field, so
        // the list is reloaded from its first page.
        26 -> {
            (target as JobsOnlineEditFragment).page = 1
            (target as JobsOnlineEditFragment).openJobsViewModel.getOpenJobsList((target as JobsOnlineEditFragment).page)
            Unit
        }
        27 -> {
            ZalmeLinDetailViewModel.onChangeStatusLoaded(target as ZalmeLinDetailViewModel, p1 as ic.z_2)
        }
        else -> {
            // Any kind outside 0 to 27, for example 28 or -1, lands here and is treated as an
            // open-jobs error.
            CloseJobsViewModel.openJobsError(target as CloseJobsViewModel, p1 as Throwable)
        }
    }
}
