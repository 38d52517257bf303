/*
 * Routes one object to many small callbacks. The constructor fixes a case number and a captured
 * receiver, and run and accept switch on that number to pick the receiver's type and the static
 * helper to call. onResult ignores the number and treats the receiver as a MessagesActivity. Each
 * branch casts captured without a check, so the case number must match its type or a
 * ClassCastException follows.
 */
package app.zenvovan.lambdas

import actions.AuditMailErrorAction
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import app.ui.binding.MessagesBinding
import app.dispatch2.LambdaDispatcher2
import functions.Action
import functions.Consumer
import app.messages.actions.SendMessageTask
import opening.TalentOpeningAction
import result.ActivityResult
import result.ResultCallback
import snackbar.SnackBarUtil

/**
 * One instance stands in for one callback: caseId picks the branch and captured is the object that
 * branch casts and passes on.
 */
class CallbackDispatcher(
    private val caseId: Int,
    private val captured: Any,
) : Action, Consumer<Any?>, ResultCallback<ActivityResult> {
    override fun run() {
        // Cases 0, 3, 4 and 8 hide loading on their own view model, and any other number is
        // treated as an ApplyViewModel.
        when (caseId) {
            0 -> MemberViewModel.hideLoadingAfterPushChange(captured as MemberViewModel)
            3 -> MessagesJobsViewModel.hideLoading(captured as MessagesJobsViewModel)
            4 -> NotificationCenterViewModel.hideLoading(captured as NotificationCenterViewModel)
            8 -> CollectFolderViewModel.hideLoading(captured as CollectFolderViewModel)
            else -> ApplyViewModel.hideApplyRecordLoading(captured as ApplyViewModel)
        }
    }

    override fun accept(arg: Any?) {
        // Passes arg on unchanged to the handler caseId selects, and unlisted numbers go to the
        // group-messages reader.
        when (caseId) {
            1 -> EditDraftViewModel.acceptDeleteQuickMessageResult(captured as LambdaDispatcher2, arg)
            2 -> MessagesViewModel.invokeDeclineApplyConsumer(captured as LambdaDispatcher, arg)
            5 -> RegisterViewModel.acceptSendAuditMailError(captured as AuditMailErrorAction, arg)
            7 -> TalentViewModelOld.acceptTalentOpeningMenuError(captured as TalentOpeningAction, arg)
            9 -> {
                // Case 9 calls the AuditMailErrorAction itself rather than going through a static
                // view model helper.
                val action = captured as AuditMailErrorAction
                action.invoke(arg)
            }
            else -> MessageViewModel.acceptReadGroupMessagesValue(captured as LambdaDispatcher, arg)
        }
    }

    override fun onResult(arg: ActivityResult) {
        val data = arg.data
        // Returns early unless there is result data with need_show_snack_bar set to true, and a
        // missing extra counts as false.
        if (data == null || !data.getBooleanExtra("need_show_snack_bar", false)) {
            return
        }
        // A missing string becomes empty, so the snack bar and the send task receive "" and not
        // null.
        val msg = data.getStringExtra("snack_bar_content") ?: ""
        val talentId = data.getStringExtra("talent_id") ?: ""
        val resumeId = data.getStringExtra("resume_id") ?: ""
        val activity = captured as MessagesActivity
        // Anchors the snack bar to messageConsMain in the activity's MessagesBinding and attaches
        // a SendMessageTask built from the same talent and resume ids.
        SnackBarUtil.show(
            (activity.binding as MessagesBinding).messageConsMain,
            activity,
            msg,
            170,
            talentId,
            resumeId,
            SendMessageTask(activity, talentId, resumeId),
        )
    }
}
