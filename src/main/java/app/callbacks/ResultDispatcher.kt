/*
 * Wraps twenty-one small callbacks in one function object. The constructor's kind selects the
 * branch, target is cast to the object that branch acts on, and the invoke argument is cast to its
 * payload. Some branches forward responses or Throwables to view models and return their results.
 * Others handle sealed result states for deleting messages, interview status and pausing a job.
 * Further branches update text-field editing state, read text layout sizes, and run navigation
 * after a resume unlock. t7 returns a Boolean, the view-model branches return the view model's
 * value, and the rest return Unit.
 */
package app.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import account.AccountFragment
import app.broadcast.BroadcastUtils
import toast.ToastHolder
import app.common.ToastPresenter
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import analytics.AnalyticsTracker
import app.field.FieldState
import app.field.HandleMode
import app.input.EditValue
import app.link.Url
import app.localbroadcast.LocalBroadcast
import app.menu.FilterCallback
import app.navigation.Navigator
import app.node.TextSelectionNode
import app.runtime.ResolveRequest
import app.runtime.StateValue
import app.runtime.ValueResolver
import app.state.ApiResponse
import app.state.ChangeInterviewStatusState
import app.state.DeleteMessagesState
import app.state.PauseProcessState
import app.vallaria.ui.ResumeCardHolder
import app.text.LayoutResult
import app.text.TextRanges
import app.ui.binding.LabelBinding
import app.ui.job.JobRequirementSheet
import app.util.MessageUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.AfterAction
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld

// Runs one of several small callbacks, chosen by kind, against the captured target.
@Suppress("UNCHECKED_CAST")
class ResultDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * Kinds 0 to 19 each select one branch. The else arm sends 20, and any other value, to t20.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> t0(p1)
        1 -> t1(p1)
        2 -> t2(p1)
        3 -> t3(p1)
        4 -> t4(p1)
        5 -> t5(p1)
        6 -> t6(p1)
        7 -> t7(p1)
        8 -> t8(p1)
        9 -> t9(p1)
        10 -> t10(p1)
        11 -> t11(p1)
        12 -> t12(p1)
        13 -> t13(p1)
        14 -> t14(p1)
        15 -> t15(p1)
        16 -> t16(p1)
        17 -> t17(p1)
        18 -> t18(p1)
        19 -> t19(p1)
        else -> t20(p1)
    }

    private fun t0(it: Any?): Any? {
        val __t: Throwable = it as Throwable
        return (target as MessagesViewModel).processRequestFailure(__t)
    }

    /**
     * Goes through the back-press dispatcher, so enabled back callbacks get the event before the
     * default back handling.
     */
    private fun t1(it: Any?): Any? {
        (target as MessageEditActivity).onBackPressedDispatcher.onBackPressed()
        return Unit
    }

    private fun t2(it: Any?): Any? {
        val fragment = target as AccountFragment
        AnalyticsTracker.logEvent(
            fragment.trackingContext(),
            "click_facebook",
            "screen",
            "mine",
        )
        // ACTION_VIEW throws ActivityNotFoundException when no app can open the link. The catch
        // logs the stack trace and shows a centred toast with the browser tip string.
        try {
            val uri = Uri.parse("https://www.jobboard.example/17904")
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Requires the fragment to be attached to an Activity when the fallback toast is
            // shown.
            val activity = fragment.activity as Activity
            val msg = fragment.getString(R.string.browser_unknow_tips)
            ToastHolder.toast?.cancel()
            val context = activity.applicationContext
            Toast(context).also { toast ->
                ToastHolder.toast = toast
                val binding = LabelBinding.inflate(LayoutInflater.from(context))
                val content = MessageUtils.bindToast(binding.title, msg, toast)
                val container = binding.container as LinearLayout
                ToastPresenter.show(container, content, toast, container, 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        return Unit
    }

    private fun t3(it: Any?): Any? {
        val result = it as DeleteMessagesState

        val activity = target as MessagesActivity
        // Success notifies that messages were deleted, shows the server's message and closes the
        // screen. Failure and Error only show their message and keep the screen open.
        when (result) {
            is DeleteMessagesState.Success -> {
                activity.notifyMessagesDeleted()
                activity.showMessage(result.data.message)
                activity.finish()
            }
            is DeleteMessagesState.Failure ->
                activity.showMessage(result.message)
            is DeleteMessagesState.Error ->
                activity.showMessage(result.message)
        }
        return Unit
    }

    private fun t4(it: Any?): Any? {
        val __t: ApiResponse = it as ApiResponse
        return (target as TalentViewModelOld).processResumeResponse(__t)
    }

    /**
     * The holder's activity field is used as a fragment here: requireActivity and menuDialog both
     * come from it.
     */
    private fun t5(it: Any?): Any? {
        val holder = target as ResumeCardHolder
        val fragment = holder.activity

        val selectedMsg = holder.data
        val activity = fragment.requireActivity()
        // Opens the delete-message dialog with a FilterCallback of kind 0 that captures the
        // fragment and the selected message.
        MessageDialog.Launcher.show3(
            activity,
            DialogStyle.DeleteMessage,
            null,
            null,
            false,
            FilterCallback(0, fragment, selectedMsg),
            null,
            110,
        )

        // The menu dialog is dismissed only after the delete dialog has been requested. If there
        // is no menu dialog, nothing is dismissed.
        fragment.menuDialog?.dismiss()
        return Unit
    }

    private fun t6(it: Any?): Any? {
        val value = it as EditValue
        val newText = value.styledText.text
        val state = target as FieldState
        val current = state.currentText
        // The handle state is reset only when the text actually changes. A null current value
        // counts as a change, because any new text differs from null.
        if (newText != current?.text) {
            state.handleMode.value = HandleMode.None
            // If the selection handle is visible, only the handle is hidden. Otherwise the cursor
            // is hidden.
            val handleFlag = state.showHandle
            if (handleFlag.value as Boolean) {
                handleFlag.value = false
            } else {
                state.showCursor.value = false
            }
        }

        // Both ranges are reset on every call, even if the text is unchanged. The listener and the
        // invalidation then run after the state is already consistent.
        val range = TextRanges.INITIAL
        state.setPreviewRange(range)
        state.setHighlightRange(range)
        state.onValueChange.invoke(value)
        state.scope.invalidate()
        return Unit
    }

    private fun t7(it: Any?): Any? {
        val selects = it as MutableList<Any?>
        val node = target as TextSelectionNode
        var added = true
        // If a layout snapshot exists, its layout is appended and the branch returns true.
        // Otherwise the list is left as it was and the branch returns false.
        if (node.layoutState.current() != null) {
            val snapshot = node.layoutState.current()!!
            selects.add(snapshot.layout)
        } else {
            added = false
        }
        return added
    }

    private fun t8(it: Any?): Any? {
        val isAllOpened = it as Boolean

        // A false payload does nothing. Only a full unlock updates the activity.
        if (isAllOpened) {
            val resumeActivity = target as BaseVallaRiaActivity
            resumeActivity.isUnlockSuccess = true
            resumeActivity.getViewModel().getVallaRia()
            // The unlock flag is put into the result intent before updateResultData, so the
            // refreshed result carries it.
            resumeActivity.setResultData.putExtra(
                "IS_UNLOCK_SUCCESS",
                resumeActivity.isUnlockSuccess,
            )
            resumeActivity.updateResultData()
            LocalBroadcast.getInstance(resumeActivity).send(Intent("reloadMessageFragment"))
            val afterAction = resumeActivity.getViewModel().afterUnlockAction
            // The pending action is cleared before it runs, so a repeated callback cannot run it
            // twice.
            if (afterAction != null) {
                resumeActivity.getViewModel().afterUnlockAction = null
                val resumeId = resumeActivity.getViewModel().resumeId
                val talentId = resumeActivity.getViewModel().talentId
                val jobId = resumeActivity.getViewModel().jobId

                when (afterAction.afterAction) {
                    AfterAction.PERSON_LINK -> {
                        Navigator.open(
                            resumeActivity,
                            Url.from(afterAction.urlType).path,
                            afterAction.url,
                        )
                    }

                    AfterAction.GO_CHAT -> {
                        // With a known job id the chat opens directly. An empty id opens the job
                        // picker in messages mode with request code 1001.
                        if (jobId != "") {
                            val intent =
                                MessagesActivity.createIntent(
                                    resumeActivity,
                                    talentId,
                                    jobId,
                                    resumeId,
                                )
                            resumeActivity.startActivity(intent)
                        } else {
                            val intent =
                                MessagesJobs.createIntent(
                                    resumeActivity,
                                    resumeId,
                                    talentId,
                                    MessagesJobs.SelectJobList.messages,
                                )
                            resumeActivity.startActivityForResult(
                                intent,
                                1001,
                            )
                        }
                    }

                    // Mirrors GO_CHAT: a known job id opens the invite screen directly, and an
                    // empty id opens the picker in invite mode with request code 1001.
                    AfterAction.GO_INVITE -> {
                        if (jobId != "") {
                            resumeActivity.openZalmeLin(
                                resumeId,
                                talentId,
                                jobId,
                            )
                        } else {
                            val intent =
                                MessagesJobs.createIntent(
                                    resumeActivity,
                                    resumeId,
                                    talentId,
                                    MessagesJobs.SelectJobList.zalmeLin,
                                )
                            resumeActivity.startActivityForResult(intent, 1001)
                        }
                    }
                    AfterAction.INVITE_APPLY -> {
                        resumeActivity.commentFragment?.viewModelTimeLine?.onInviteApply()
                    }

                    AfterAction.CONTACT_METHOD_ONLY_MSG -> {
                        resumeActivity.showContactMethodMessage()
                    }
                    else -> {
                    }
                }
            }
        }
        return Unit
    }

    private fun t9(it: Any?): Any? {
        val __t: ApiResponse = it as ApiResponse
        return (target as MessageViewModel).processMessageDetailResponseS(__t)
    }

    private fun t10(it: Any?): Any? {
        val __t: ResolveRequest = it as ResolveRequest
        // Resolves the request's key through the resolver's source and returns the looked-up
        // value.
        return (target as ValueResolver).source.resolve(__t.key)
    }

    private fun t11(it: Any?): Any? {
        // The listener is an anonymous class; its captured action is the compiler's val$a field.
        (target as AdBannerOnlyText).clickListener?.`val$a`?.invoke()
        return Unit
    }

    private fun t12(it: Any?): Any? {
        val result = it as ChangeInterviewStatusState

        val activity = target as ZalmeLinDetail
        when (result) {
            is ChangeInterviewStatusState.Success -> {
                // Empty messages are never shown. Success always sets result code 101 and closes
                // the screen, whether or not a message was shown.
                if (result.data.message != "") {
                    activity.showResultMessage(result.data.message)
                }
                activity.setResult(101)
                activity.finish()
            }
            is ChangeInterviewStatusState.Failure -> {
                if (result.message != "") {
                    activity.showResultMessage(result.message)
                }
            }
            is ChangeInterviewStatusState.Error -> {
                if (result.message != "") {
                    activity.showResultMessage(result.message)
                }
            }
        }
        return Unit
    }

    private fun t13(it: Any?): Any? {
        val editable = it as Editable
        (target as JobContactInfoFragment).jobViewModel().contactTel.contactTelExt.value = editable.toString()
        return Unit
    }

    private fun t14(it: Any?): Any? {
        // For example, if the upper half holds 101, the stored value is 50, because Int division
        // truncates.
        val result = it as LayoutResult
        // Upper 32 bits of the packed size, halved
        (target as StateValue<Int>).value = (result.size shr 32).toInt() / 2
        return Unit
    }

    /**
     * The title is set only if the sheet has a job activity. Otherwise the branch does nothing.
     */
    private fun t15(it: Any?): Any? {
        (target as JobRequirementSheet).jobActivity?.setPageTitle("新增職缺條件")
        return Unit
    }

    private fun t16(it: Any?): Any? {
        val result = it as PauseProcessState
        val fragment = target as JobsOnlineEditFragment

        // Both paths pass the state's job preview to the pause listener. Success also sends a
        // reloadMainActivity broadcast when a context exists, and failure also calls onPauseFailed
        // after the listener.
        if (result is PauseProcessState.Success) {
            fragment.context?.let { context ->
                BroadcastUtils.sendAction(
                    "reloadMainActivity",
                    LocalBroadcast.getInstance(context),
                )
            }
            val job = result.jobPreview()
            fragment.pauseListener?.onResult(job)
        } else {
            val job = result.jobPreview()
            fragment.pauseListener?.onResult(job)
            fragment.onPauseFailed()
        }
        return Unit
    }

    private fun t17(it: Any?): Any? {
        val __t: Throwable = it as Throwable
        return (target as ZalmeLinViewModel).processResponseFailureS(__t)
    }

    /**
     * Ignores its argument and closes the bottom-sheet activity.
     */
    private fun t18(it: Any?): Any? {
        (target as CloseJobBottomSheetActivity).finish()
        return Unit
    }

    private fun t19(it: Any?): Any? {
        val __t: Throwable = it as Throwable
        return (target as JobViewModel).processJobDataFailureR(__t)
    }

    /**
     * Forwards the response and returns the view model's result unchanged.
     */
    private fun t20(it: Any?): Any? {
        val __t: ApiResponse = it as ApiResponse
        return (target as CloseJobsReasonViewModel).processCloseReasonsResponseF(__t)
    }
}
