/*
 * Sends one-argument results from observers, streams and view models to the screen or view-model
 * code that handles them. The constructor's kind picks one of twenty-four private branches, and
 * each branch casts owner to the type it needs. A kind and owner that don't match therefore fail
 * with ClassCastException only when the callback fires. Some branches only forward the argument to
 * a static handler on a view-model class and return its value. The others change UI state
 * directly: toasts, loading dialogs, the chat list, the job menu, the ad banner and navigation
 * after a version check. Shared state includes ToastHolder's single current toast, the
 * "ds-preferences" file and AccountPrefs.
 */
package account

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import actions.MultiAction
import app.messages.actions.MultiActionClickListener
import app.ui.binding.LabelBinding
import app.ui.binding.SearchListBinding
import callbacks.ConsumerWrapper
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.dto.response.PushChangeItem
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobMenu
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import com.lanvavio.service_talent_android.dto.response.textBannerAd
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.SimpleDialog
import empty.page.EmptyPageType
import h0.o0_2
import app.menu.TalentHelper
import ic.z_2
import logout.LogoutRequestBuilder
import app.slack.model.LogoutBo
import app.talent.state.AccountPrefs
import presenter.ToastPresenter
import q0.j
import app.register.CompanyAuditFragment
import app.register.DismissDialogListener
import app.register.HelpLinkClickListener
import retry.RetryCallback
import app.dispatch4.SearchClickListener
import app.state.MessagesState
import app.state.PauseProcessState
import talent.BannerClickListener
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.jobs.ui.JobMenuSelectAction
import app.jobs.ui.CydeVexFragment
import toast.ToastHolder
import toastutil.ToastBuilder
import U0.Q1_2

/**
 * Single-argument callback; [kind] selects which handler receives the argument and how [owner] is used.
 */
class MultiCallback(
    val kind: Int,
    val owner: Any?
) : (Any?) -> Any? {

    /**
     * Any kind outside 0–22, negatives included, falls to invoke23. Branches declared without a
     * return type return Unit, so only the forwarding branches give the caller a real value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke0(p1)
            1 -> invoke1(p1)
            2 -> invoke2(p1)
            3 -> invoke3(p1)
            4 -> invoke4(p1)
            5 -> invoke5(p1)
            6 -> invoke6(p1)
            7 -> invoke7(p1)
            8 -> invoke8(p1)
            9 -> invoke9(p1)
            10 -> invoke10(p1)
            11 -> invoke11(p1)
            12 -> invoke12(p1)
            13 -> invoke13(p1)
            14 -> invoke14(p1)
            15 -> invoke15(p1)
            16 -> invoke16(p1)
            17 -> invoke17(p1)
            18 -> invoke18(p1)
            19 -> invoke19(p1)
            20 -> invoke20(p1)
            21 -> invoke21(p1)
            22 -> invoke22(p1)
            else -> invoke23(p1)
        }
    }

    /**
     * Kind 0. A non-null version result refreshes the user info shown in the account fragment's
     * binding. Owner is cast only on that path, so a null result works with any owner.
     */
    private fun invoke0(p1: Any?) {
        val value = p1 as CheckVersionResult?
        if (value != null) {
            val accountFragment = owner as AccountFragment
            accountFragment.updateUserInfo(accountFragment.binding)
        } else {
            AccountFragment.Companion
        }
    }

    /**
     * Kind 1 reports a push-setting change. If the server message is empty, a fixed success text
     * is used. After the toast, the status is saved in AccountPrefs under data.data's string form.
     * For example, data = 3 with status true stores key "3" → true. commit() writes the change
     * synchronously.
     */
    private fun invoke1(p1: Any?) {
        val o = SystemSettingActivity.DEFAULT_FLAG
        val data = p1 as PushChangeItem
        val msg = if (data.message.isEmpty()) "設定變更成功" else data.message
        val context: Context = owner as SystemSettingActivity
        // The previous toast is cancelled and this one is stored in ToastHolder, so at most one
        // toast from this code is showing at a time.
        ToastHolder.toast?.cancel()
        val applicationContext = context.applicationContext
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast
        val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val toastContent = ToastBuilder.buildContent(labelBinding.label, msg, toast)
        val container = labelBinding.container as LinearLayout
        ToastPresenter.attachToastView(container, toastContent, toast, container, 0)
        toast.setGravity(17, 0, 0)
        toast.show()
        val accountPrefs = AccountPrefs.Holder.instance
        val notificationType = data.data.toString()
        val isOpen = data.status
        accountPrefs.prefs.edit().putBoolean(notificationType, isOpen).commit()
    }

    /**
     * Kind 2 applies a MessagesState to MessagesActivity. Success refreshes the header bars, the
     * list and the scroll position. Error shows its message. Any other state changes nothing here,
     * but the loading flag is still cleared at the end.
     */
    private fun invoke2(p1: Any?) {
        val state = p1 as MessagesState
        val companion = MessagesActivity.Companion
        val messagesActivity = owner as MessagesActivity
        when {
            state is MessagesState.Success -> {
                val data = state.data
                if (data.unread_num > 0) {
                    messagesActivity.notifyMessageSearch()
                }
                messagesActivity.collectReportCardPositions(data)
                // This is read before updateMessageList adds the new items, so it describes where
                // the user was. False means the list was already at the bottom, or could not
                // scroll.
                var canScrollDown = messagesActivity.binding.messageList.canScrollVertically(1)
                data.message_id.toString()
                messagesActivity.searchKeyword = data.last_interview_id.toString()
                messagesActivity.isBlocked = data.is_blocked
                messagesActivity.resumeId = data.resume_id.toString()
                messagesActivity.updateInviteResume(data.is_blocked)
                messagesActivity.updateInterviewButton(data)
                messagesActivity.updateResumeBar(data)
                messagesActivity.updateTipBar(data.tip_message_style, data.tip_message_text)
                messagesActivity.updateInputHint(data.bottom_textview_style)
                messagesActivity.updateMessageList(data)
                val messageAdapter = messagesActivity.getMessageAdapter()
                val reportClickStyle = data.interviewReportClickStyle
                // Items are rebound only when the report click style actually changes, not on
                // every update.
                if (messageAdapter.reportClickStyle != reportClickStyle) {
                    messageAdapter.reportClickStyle = reportClickStyle
                    messageAdapter.refreshItems()
                }
                // A user already at the bottom is scrolled to the new end. Otherwise the
                // new-message hint appears only if the list grew past pendingIndex and the last
                // message's sender is "1" or "6". Example: pendingIndex 10, 12 messages, last
                // sender "6" → the hint shows.
                if (!canScrollDown) {
                    messagesActivity.binding.messageList
                        .smoothScrollToPosition(messagesActivity.getMessageAdapter().items.size)
                } else if (data.data.size > messagesActivity.pendingIndex &&
                    (data.data.last().send_by_who == "1" ||
                        data.data.last().send_by_who == "6")
                ) {
                    messagesActivity.binding.newMessageHint.visibility = View.VISIBLE
                }
                // This size is kept so the next update can tell whether new messages arrived.
                messagesActivity.pendingIndex = data.data.size
                // needRefresh forces one scroll to the end, wherever the user was, and then resets
                // itself.
                if (messagesActivity.needRefresh) {
                    messagesActivity.needRefresh = false
                    messagesActivity.binding.messageList
                        .smoothScrollToPosition(messagesActivity.getMessageAdapter().items.size)
                }
                // The boolean passed on is true only when the decline style is "1".
                if (data.declineClickStyle == "1") {
                    messagesActivity.updateFollowState(data.declineClickStyle, true)
                } else {
                    messagesActivity.updateFollowState(data.declineClickStyle, false)
                }
                // A queued action runs at most once, because it is cleared right after it is
                // called.
                messagesActivity.pendingAction?.invoke()
                messagesActivity.pendingAction = null
            }
            state is MessagesState.Error -> {
                messagesActivity.showToast(state.message)
            }
            else -> Unit
        }
        // This runs for every state, so the loading indicator stops after errors too.
        messagesActivity.getMessageViewModel().isLoading().i(false)
    }

    private fun invoke3(p1: Any?): Any? {
        return TalentViewModelOld.onTalentRefreshResult(owner as TalentViewModelOld, p1 as z_2<*>)
    }

    /**
     * Kind 4 builds the job-selection menu, but only when the result says the user is logged in.
     * The saved job from "ds-preferences" becomes the selected entry, or the first entry if that
     * job is not in the list. The adapter then gets the menu data and its selection events.
     */
    private fun invoke4(p1: Any?) {
        val talvoVanMenuResult = p1 as TalvoVanMenuResult
        if (talvoVanMenuResult.is_login) {
            val cydeVexFragment = owner as CydeVexFragment
            cydeVexFragment.binding.aiLoadingView.visibility = View.VISIBLE
            cydeVexFragment.showShimmer()
            (cydeVexFragment.binding.searchBar as SearchListBinding).searchInput.hint = "請輸入職缺關鍵字"
            (cydeVexFragment.binding.searchBar as SearchListBinding).dividerView.setOnClickListener(
                MultiActionClickListener(1, cydeVexFragment)
            )
            (cydeVexFragment.binding.searchBar as SearchListBinding).listLayout.visibility = View.GONE
            cydeVexFragment.emptyPageHolder?.setContainerVisible(false)
            cydeVexFragment.openingMenuList = talvoVanMenuResult.data
            // Every entry is turned off first, so that exactly one entry is on after the choice
            // below.
            for (talvoVanMenuData in talvoVanMenuResult.data) {
                talvoVanMenuData.setOnoff(false)
            }
            val applicationContext = ServiceTalentApplication.app!!
            // The saved job id is read from "apply_job_id". It is an empty string when the key was
            // never written.
            cydeVexFragment.jobId = applicationContext
                .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                .getString("apply_job_id", "")
                .toString()
            // The loop finds the saved id in the menu, and the last match wins. With no match,
            // index stays 0. Example: saved "42" and values [7, 42, 9] give index 1. data[index]
            // below needs a non-empty list.
            var index = 0
            for (i in talvoVanMenuResult.data.indices) {
                if (talvoVanMenuResult.data[i].value.toString() == cydeVexFragment.jobId) {
                    index = i
                }
            }
            // The chosen id is written back, so a missing or stale saved id is replaced by the id
            // actually selected.
            cydeVexFragment.jobId = talvoVanMenuResult.data[index].value.toString()
            val appContext = ServiceTalentApplication.app!!
            appContext.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                .edit().putString("apply_job_id", cydeVexFragment.jobId).apply()
            talvoVanMenuResult.data[index].setOnoff(true)
            cydeVexFragment.binding.selectedJobText.text = talvoVanMenuResult.data[index].getText()
            cydeVexFragment.setLoadState()
            val recyclerView = (cydeVexFragment.binding.searchBar as SearchListBinding).recyclerView
            cydeVexFragment.context
            recyclerView.layoutManager = LinearLayoutManager(1)
            cydeVexFragment.getTalentAdapter().jobs = talvoVanMenuResult.data
            cydeVexFragment.updateApplyNotRead(talvoVanMenuResult.data)
            (cydeVexFragment.binding.searchBar as SearchListBinding).recyclerView
                .adapter = cydeVexFragment.getTalentAdapter()
            val selectEvents = cydeVexFragment.getTalentAdapter().selectEvents
            // Adapter selections go to JobMenuSelectAction, which gets this fragment and the same
            // menu result.
            val selectAction = JobMenuSelectAction(0, cydeVexFragment, talvoVanMenuResult)
            val consumerWrapper = ConsumerWrapper(3, selectAction)
            val observer = Da.c_2(consumerWrapper, Ba.a_2.d)
            selectEvents.e(observer)
            cydeVexFragment.compositeDisposable.c(observer)
        }
    }

    private fun invoke5(p1: Any?): Any? {
        // Kind 5. A null owner gives true; otherwise the owner's answer for p1 is returned.
        val registry = owner as j?
        return if (registry != null) registry.a(p1) else true
    }

    private fun invoke6(p1: Any?) {
        // Kinds 6, 9 and 13 show or hide a loading dialog through ToastPresenter.setLoading. Each
        // uses a different screen's dialog.
        val loading = p1 as Boolean
        val loadingDialog = (owner as MessagesJobs).loadingDialog
        ToastPresenter.setLoading(loading, loadingDialog)
    }

    private fun invoke7(p1: Any?): Any? {
        return CollectFolderViewModel.onGetCollectFolderMenuError(owner as CollectFolderViewModel, p1 as Throwable)
    }

    private fun invoke8(p1: Any?) {
        val result = p1 as androidx.compose.foundation.text.modifiers.b_2.a_2
        // The result's flag field decides which of its two values is written into owner's value.
        val value = if (result.c) result.b else result.a
        (owner as o0_2<Any?>).value = value
    }

    private fun invoke9(p1: Any?) {
        val loading = p1 as Boolean
        val progressDialog = (owner as EditCompanyPhotosActivity).layoutManagerLazy.value as Dialog
        ToastPresenter.setLoading(loading, progressDialog)
    }

    /**
     * Kind 10 handles the unfinished step from the version check. A null step or NoWaitReviewStep
     * does nothing.
     */
    private fun invoke10(p1: Any?) {
        val unfinishStep = p1 as VersionCheckManager.UnfinishStep?
        if (unfinishStep == null || unfinishStep is VersionCheckManager.UnfinishStep.NoWaitReviewStep) {
            return
        }
        val companyAuditFragment = owner as CompanyAuditFragment
        when (unfinishStep) {
            is VersionCheckManager.UnfinishStep.ReviewStep -> {
                // navigated makes sure the review screen opens only once, even if the step is
                // reported again.
                if (companyAuditFragment.navigated) {
                    return
                }
                companyAuditFragment.navigated = true
                val intent = Intent(companyAuditFragment.context, RegisterSuccessActivity::class.java)
                RegisterSuccessActivity.initialStep
                intent.putExtra("STEP", "4")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                companyAuditFragment.startActivity(intent)
                // The host activity is finished after the new screen starts, so going back does
                // not return to the audit screen.
                val activity = companyAuditFragment.activity
                activity?.finish()
            }
            is VersionCheckManager.UnfinishStep.IndustryNotSupportedStep -> {
                // For an unsupported industry, logout is requested first. Then a dialog is shown;
                // its positive button is handled by HelpLinkClickListener and its negative button
                // only dismisses the dialog.
                companyAuditFragment.systemSettingViewModel.value
                    .postLogout(LogoutRequestBuilder()
                        .build(LogoutBo(0)))
                val builder = AlertDialog.Builder(companyAuditFragment.context)
                builder.setTitle("請使用找人才App")
                builder.setMessage("您的產業類別不適用熊班，請前往下載找人才！")
                builder.setPositiveButton("前往下載", HelpLinkClickListener(companyAuditFragment))
                builder.setNegativeButton("取消", DismissDialogListener())
                val dialog = builder.create()
                dialog.show()
                // -2 is AlertDialog's negative button. It is recoloured after show() because
                // getButton returns null before the dialog is shown.
                val button: TextView = dialog.getButton(-2)
                button.setTextColor(
                    F1.a_2.b(companyAuditFragment.requireContext(), 2131034263)
                )
            }
            else -> {
                // Any other step opens MainActivity, passing on the extras of the intent that
                // started the host activity.
                val requireContext = companyAuditFragment.requireContext()
                val intent = Intent(requireContext, MainActivity::class.java)
                // The extras of the activity this screen runs in go on to the main screen.
                val extras = companyAuditFragment.requireActivity().intent.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                companyAuditFragment.startActivity(intent)
                companyAuditFragment.disposables.d()
                companyAuditFragment.requireActivity().finish()
            }
        }
    }

    /**
     * Kind 11 switches the talent search screen to the no-network empty page. The list and the
     * empty view are hidden, and retry runs MultiAction kind 4 with this fragment.
     */
    private fun invoke11(p1: Any?) {
        val loading = p1 as Boolean
        val talentSearchFragment = owner as TalentSearchFragment
        talentSearchFragment.showList()
        talentSearchFragment.binding.listView.visibility = View.GONE
        talentSearchFragment.binding.emptyView.visibility = View.GONE
        talentSearchFragment.emptyPageHolder?.setContainerVisible(true)
        talentSearchFragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_WIFI)
        talentSearchFragment.emptyPageHolder?.retryCallback =
            RetryCallback(MultiAction(4, talentSearchFragment))
    }

    /**
     * Kind 12 fills the text ad from its first entry when isShow is true. That path needs ads to
     * be non-empty. Otherwise the banner is hidden.
     */
    private fun invoke12(p1: Any?) {
        val textBannerAd = p1 as textBannerAd
        if (textBannerAd.isShow) {
            val visitTalentFragment = owner as VisitTalentFragment
            visitTalentFragment.binding.adSide.text = textBannerAd.ads[0].side
            visitTalentFragment.binding.adTitle.text = textBannerAd.ads[0].title
            visitTalentFragment.binding.adBanner.setOnClickListener(
                BannerClickListener(visitTalentFragment, textBannerAd)
            )
            // The close button goes to SearchClickListener kind 4 with this fragment.
            visitTalentFragment.binding.adClose.setOnClickListener(
                SearchClickListener(4, visitTalentFragment)
            )
        } else {
            val visitTalentFragment2 = owner as VisitTalentFragment
            visitTalentFragment2.binding.adBanner.visibility = View.GONE
        }
    }

    private fun invoke13(p1: Any?) {
        val loading = p1 as Boolean
        val progressDialog = (owner as CompanyVerifyActivity).dialogPresenter.value as Dialog
        ToastPresenter.setLoading(loading, progressDialog)
    }

    private fun invoke14(p1: Any?): Any? {
        return MessageViewModel.handleJobsMenuResult(owner as MessageViewModel, p1 as z_2<*>)
    }

    private fun invoke15(p1: Any?) {
        // Kind 15 runs a version check only when the flag is true.
        val hasNewVersion = p1 as Boolean
        val versionObserver = owner as VersionCheckObserver
        if (hasNewVersion) {
            (versionObserver.versionManagerLazy.value as VersionCheckManager).checkVersion()
        }
    }

    private fun invoke16(p1: Any?) {
        // Kind 16. A null owner makes the callback do nothing.
        val callback = owner as Q1_2?
        if (callback != null) {
            callback.b()
        }
    }

    private fun invoke17(p1: Any?): Any? {
        return EditCompanyPhotosViewModel.handleUploadPhotoResult(owner as EditCompanyPhotosViewModel, p1 as z_2<*>)
    }

    private fun invoke18(p1: Any?): Any? {
        return EditAccountEmailViewModel.handleVerifySmsResult(owner as EditAccountEmailViewModel, p1 as z_2<*>)
    }

    /**
     * Kind 19 handles a pause result on CloseJobsFragment. Only Success reloads the main screen
     * and then carries out the pending job action. Every state dispatches the state's user
     * message.
     */
    private fun invoke19(p1: Any?) {
        val processState = p1 as PauseProcessState
        val jobsFragment = owner as CloseJobsFragment
        val selectedJobId = jobsFragment.getCloseJobsViewModel().selectedJobId

        when (processState) {
            is PauseProcessState.Success -> {
                // getContext() is null when the fragment is detached. In that case only the reload
                // broadcast is skipped; the steps after it still run.
                var context = jobsFragment.getContext()
                if (context != null) {
                    TalentHelper.dispatchIntent("reloadMainActivity", q2.a_2.a(context))
                }
                jobsFragment.dispatchPauseEvent(processState.userMessage())
                when (jobsFragment.pendingAction) {
                    // The boolean passed to openJobActivity is false for editing and true for
                    // cloning.
                    JobMenu.JobAction.EDIT_JOB ->
                        jobsFragment.openJobActivity(selectedJobId, false)
                    JobMenu.JobAction.OPEN_JOB ->
                        jobsFragment.handleOpenJob(selectedJobId, "", "")
                    JobMenu.JobAction.CLONE_JOB ->
                        if (jobsFragment.getCloseJobsViewModel().isArriveJobLimitMax) {
                            SimpleDialog.Factory.show(
                                jobsFragment.requireActivity(),
                                DialogStyle.NO_QUOTA
                            )
                        } else {
                            jobsFragment.openJobActivity(selectedJobId, true)
                        }
                    else -> Unit
                }
            }
            else -> jobsFragment.dispatchPauseEvent(processState.userMessage())
        }
    }

    /**
     * Kind 20 is like kind 19 but for JobsOnlineFragment. Both outcomes show the menu with the
     * state's message. Only Success first dispatches the main-screen reload, and only if a context
     * is attached.
     */
    private fun invoke20(p1: Any?) {
        val processState = p1 as PauseProcessState
        JobsOnlineFragment.jobMenuOptions
        val jobsOnlineFragment = owner as JobsOnlineFragment

        when (processState) {
            is PauseProcessState.Success -> {
                val context = jobsOnlineFragment.getContext()
                if (context != null) {
                    TalentHelper.dispatchIntent("reloadMainActivity", q2.a_2.a(context))
                }
                jobsOnlineFragment.showMenu(processState.userMessage())
            }
            else -> jobsOnlineFragment.showMenu(processState.userMessage())
        }
    }

    private fun invoke21(p1: Any?): Any? {
        // Kinds 7 and 21 pass a Throwable to a view model's failure handler. Kinds 3, 14, 17, 18,
        // 22 and 23 pass a result object to a view model's result handler.
        return ZalmeLinViewModel.sendZalmeLinFailure(owner as ZalmeLinViewModel, p1 as Throwable)
    }

    private fun invoke22(p1: Any?): Any? {
        return EditJobContactInfoViewModel.onCompanyContactLoaded(owner as EditJobContactInfoViewModel, p1 as z_2<*>)
    }

    private fun invoke23(p1: Any?): Any? {
        return VacanciesPreviewViewModel.handleJobInfoResult(owner as VacanciesPreviewViewModel, p1 as z_2<*>)
    }
}
