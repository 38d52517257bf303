/*
 * Shows one resume (a talent's card) and handles what the user does from it: collecting it into a
 * folder, messaging, unlocking contact details and the rating prompt. Subclasses supply the card
 * views, the layout and the empty-page binding, and onCreate needs initLayout to run before
 * getFetchDescribe and createViewBinding. Two view models feed it through LiveData.
 * VallaRiaViewModel drives loading, collect state, warnings and the rating prompt. MemberViewModel
 * returns message and unlock outcomes, which handleMessageAction turns into a toast, a dialog or
 * an overlay. Every RESULT_OK sent back to the caller goes through the single shared resultIntent.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import ui.base.BaseBindingActivity
import app.menu.TalentHelper
import app.talent.state.TalentMenuStore
import app.common.BrowserLauncher
import app.dialog.setDialogVisible
import app.rating.AskScoreManager
import app.state.MessageState
import app.state.TalentQuotaEvent
import app.state.TalentsResumeState
import app.vallaria.ui.ResumeActionListener
import app.vallaria.ui.ResumeCardHolder
import app.tip.NoOpCallback
import app.unlock.MessageAction
import app.view.UnlockRequestListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import app.ui.binding.ButtonImageBinding
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import empty.page.EmptyPageCallback
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseVallaRiaActivity<T: ViewBinding> : BaseBindingActivity<T>() {

    /**
     * Public so that subclasses and the inner listeners can read ids and trigger reloads on the
     * same view model.
     */
    val vallaRiaViewModel: VallaRiaViewModel by viewModel()

    /**
     * Set only when the rating prompt has been shown; onPause and onResume then pass activity
     * changes to it.
     */
    private var helper: AskScoreManager? = null
    private val memberViewModel: MemberViewModel by viewModel()

    private val loadingDialog : Dialog by lazy { app.dialog.DialogUtils.createLoadingDialog(this) }
    /**
     * Card views supplied by the subclass; it stays null until onCreate calls createViewBinding,
     * so every use of it is null-safe.
     */
    var binding : ResumeCardHolder? = null
    private var isPending: Boolean = false
    /**
     * One intent reused for every result this screen sends back, so an extra put on it travels
     * with any later setResult.
     */
    private val resultIntent = Intent()

    /**
     * Runs on every return from the folder picker, whatever the result code, and rereads the
     * collect state from TalentMenuStore. An empty talent id counts as not collected.
     */
    private val collectFolderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val talentId = vallaRiaViewModel.talentId
            val isFetched =
                talentId.isNotEmpty() && TalentMenuStore.collectedTalentIds.contains(talentId.toInt())
            setCollectState(isFetched)
        }

    abstract fun createViewBinding(): ResumeCardHolder
    abstract fun initLayout()
    abstract fun getFetchDescribe(): ButtonImageBinding

    /**
     * Keeps the view model flag and the card icon in step; when binding is still null only the
     * flag changes.
     */
    fun setCollectState(value: Boolean) {
        vallaRiaViewModel.setCollect(value)
        binding?.iconView?.setImageResource(if (value) R.drawable.im_collected else R.drawable.im_uncollected)
    }

    /**
     * Hides the loading dialog first so it does not cover the empty page. Then it picks the retry
     * action for the page type: log in, refetch, or open the browser.
     */
    open fun showEmptyPage(enumEmptyPage: EmptyPageType) {
        loadingDialog.setDialogVisible(false)
        emptyPageViewHolder?.setContainerVisible(true)
        emptyPageViewHolder?.showEmptyPage(enumEmptyPage)
        when (enumEmptyPage) {
            EmptyPageType.NO_LOGIN_MESSAGE -> {
                emptyPageViewHolder?.retryTask = object : EmptyPageCallback {
                    override fun onRetry() {
                        // Request code 200 is not handled by this class's onActivityResult, so a
                        // return from login is picked up here only through the refetch in
                        // onResume.
                        startActivityForResult(
                            Intent(this@BaseVallaRiaActivity, LoginActivity::class.java),
                            200
                        )
                    }
                }
            }
            EmptyPageType.NETWORK_CONNECT_FAILED -> {
                emptyPageViewHolder?.setContainerVisible(true)
                emptyPageViewHolder?.retryTask = object : EmptyPageCallback {
                    override fun onRetry() {
                        vallaRiaViewModel.getVallaRia()
                    }
                }
            }
            EmptyPageType.RELOAD_OVER_THREE_TIMES -> {
                emptyPageViewHolder?.setContainerVisible(true)
                emptyPageViewHolder?.retryTask = object : EmptyPageCallback {
                    override fun onRetry() {
                        BrowserLauncher.launch(
                            this@BaseVallaRiaActivity,
                            false
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * initLayout has to come first because getFetchDescribe and createViewBinding read views from
     * the layout it sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        emptyPageViewHolder = EmptyPageViewHolder(getFetchDescribe())
        val talentId = vallaRiaViewModel.talentId
        // This runs before binding is assigned below, so here it sets only the view model's
        // collect flag.
        setCollectState(
            if (talentId.isNotEmpty()) TalentMenuStore.collectedTalentIds.contains(talentId.toInt()) else false
        )
        binding = createViewBinding()

        vallaRiaViewModel.run {
            isLoading.observe(this@BaseVallaRiaActivity) { isLoading ->
                loadingDialog.setDialogVisible(isLoading)
            }

            // Collecting or uncollecting marks the result as changed, so the caller can refresh
            // its list when this screen closes.
            collectTalent.observe(this@BaseVallaRiaActivity) {
                setResult(RESULT_OK, resultIntent)
            }

            unCollectTalent.observe(this@BaseVallaRiaActivity) {
                setResult(RESULT_OK, resultIntent)
            }

            // Only a Success result is handled, and it closes the page when the server asks for a
            // toast-and-finish.
            publicStatusResult.observe(this@BaseVallaRiaActivity) { result ->
                isPending = false
                if (result is TalentsResumeState.Success) {
                    result.handleMessageResult()
                }
            }

            showToastMessage.observe(this@BaseVallaRiaActivity) {
                showToast(it)
            }

            warrningStatus.observe(this@BaseVallaRiaActivity) {
                binding?.run { warningBanner.isVisible = it }
            }

            // The bottom-sheet variant never shows the prompt itself; it hands the request back to
            // its caller through onActivityResult instead.
            needScoreShow.observe(this@BaseVallaRiaActivity) { show ->
                if (show && this@BaseVallaRiaActivity !is VallaRiaBottomSheetActivity) {
                    helper = AskScoreManager(this@BaseVallaRiaActivity, supportFragmentManager).also { it.show() }
                }
            }
        }

        memberViewModel.run {
            // Both view models drive the same loading dialog, so whichever one reports last
            // decides whether it is shown.
            isLoading.observe(this@BaseVallaRiaActivity) { isLoading ->
                loadingDialog.setDialogVisible(isLoading)
            }

            publicStatusResult.observe(this@BaseVallaRiaActivity) { result ->
                if (result is MessageState.MessageStyled) {
                    handleMessageAction(result)
                }
            }

            unlockTalentResult.observe(this@BaseVallaRiaActivity) { result ->
                if (result is MessageState.MessageStyled) {
                    handleMessageAction(result)
                }
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_OK, resultIntent)
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used by openMessages and openZalmeLin. Only result code
        // 1 triggers the rating flow.
        if (requestCode == 1001 && resultCode == 1) {
            // The bottom sheet sets the IS_NEED_SHOW_RANK flag and closes with result 0
            // (RESULT_CANCELED), so the caller can show the rating prompt.
            if (this is VallaRiaBottomSheetActivity) {
                resultIntent.putExtra("IS_NEED_SHOW_RANK", true)
                setResult(0, resultIntent)
                finish()
                return
            }
            helper = AskScoreManager(this, supportFragmentManager).also { it.show() }
        }
    }

    override fun onPause() {
        super.onPause()
        helper?.markActionTime()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first one right after onCreate, so data changed
        // on other screens shows here on return.
        vallaRiaViewModel.getVallaRia()
        helper?.markActionTime()
    }

    /**
     * With a known job id it opens the conversation directly. Otherwise it lets the user pick a
     * job first and waits for result 1001.
     */
    open fun openMessages() {
        if (vallaRiaViewModel.jobId.isNotEmpty()) {
            startActivity(
                MessagesActivity.createIntent(
                    this,
                    vallaRiaViewModel.talentId,
                    vallaRiaViewModel.jobId,
                    vallaRiaViewModel.resumeId
                )
            )
        } else {
            startActivityForResult(
                MessagesJobs.IntentFactory.createIntent(
                    this,
                    vallaRiaViewModel.resumeId,
                    vallaRiaViewModel.talentId,
                    MessagesJobs.SelectJobList.messages
                ),
                1001
            )
        }
    }

    // Opens the collect folder picker in edit mode
    fun openCollectFolder(talentId: String, resumeId: String) {
        // The folder id comes from the "ds-preferences" store, defaulting to "0". The non-null
        // assertion throws if the application context has not been set.
        val intent = Intent(this, CollectFolder::class.java).apply {
            putExtra(
                "folderId",
                ServiceTalentApplication.appContext!!
                    .getSharedPreferences("ds-preferences", 0)
                    .getString("folder_id", "0") ?: ""
            )
            putExtra("talent_id", talentId)
            putExtra("resume_id", resumeId)
            putExtra("isFolderEditMode", true)
        }
        collectFolderLauncher.launch(intent)
    }

    fun openZalmeLin(resumeId: String, talentId: String, jobId: String) {
        val intent = Intent()
        intent.setClass(this, ZalmeLin::class.java).apply {
            putExtra("resume_id", resumeId)
            putExtra("talent_id", talentId)
            putExtra("job_id", jobId)
        }
        startActivityForResult(intent, 1001)
    }

    // Asks the talent lists to reload
    fun sendReloadBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadTalentFragment"))
        // Two broadcasts are sent, one per list screen, so both the talent list and the
        // applied-talent list reload.
        TalentHelper.dispatchIntent("reloadApplyTalentFragment", LocalBroadcastManager.getInstance(this))
    }

    /**
     * Returns true only when it has shown the toast and finished the page; the observer in
     * onCreate ignores the return value.
     */
    fun TalentsResumeState.Success.handleMessageResult(): Boolean {
        val messageStyle = data.messageStyle
        val messageData = data.messageData
        // style "1" = 顯示 Toast 訊息並結束頁面
        if (messageStyle == "1" && messageData.content.isNotEmpty()) {
            showToast(messageData.content)
            finish()
            return true
        }
        return false
    }

    /**
     * Open so subclasses can extend it. Accepting an invitation logs the click, then closes with
     * RESULT_OK so the caller reloads.
     */
    open inner class InviteApplyClickListener : ResumeActionListener {
        override fun onInviteApplied() {
            AnalyticsTracker.trackEvent(
                screenName,
                "click_resume_invite_apply",
                "screen",
                "resume"
            )
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Handles outcomes from both the public-status and the unlock requests of MemberViewModel.
     * Style values not matched below are ignored.
     */
    fun handleMessageAction(typeMessage: MessageState.MessageStyled) {
        val messageData = typeMessage.messageData
        when (typeMessage.messageStyle) {
            // 1: Toast 彈出提示訊息 (不跳頁)
            "1" -> {
                showToast(messageData.content)
            }

            "2" -> {
                // Style "2" opens the unlock dialog only when the inner style is "1" and the event
                // came from an UnlockDialog source.
                if (messageData.style == "1") {
                    val fromWho = typeMessage.fromWho
                    if (fromWho is TalentQuotaEvent.UnlockDialog) {
                        fromWho.showUnlockDialog(this, messageData)
                    }
                }
            }

            // 3: 留言通知提示 (Overlay)
            "3" -> {
                // The tip sits 15% of the device height from its edge (2000 px tall gives 300).
                // Its callback refetches the resume so the page shows the new state.
                val rootView = window.decorView.rootView
                NoOpCallback.showMessageTip(
                    rootView,
                    this,
                    messageData.content,
                    (Resources.getSystem().displayMetrics.heightPixels * 0.15).toInt(),
                    vallaRiaViewModel.talentId,
                    vallaRiaViewModel.resumeId
                ) { vallaRiaViewModel.getVallaRia() }
            }

            else -> {}
        }
    }

    inner class UnlockContactListener : UnlockRequestListener {
        override fun onUnlockRequested(
            afterAction: MessageAction,
            urlType: String,
            url: String,
            talentId: String,
            jobId: String
        ) {
            // The follow-up action is stored before the request is sent, so it is ready when
            // unlockTalentResult comes back through handleMessageAction.
            vallaRiaViewModel.setAfterUnlockAction(VallaRiaViewModel.AfterUnlockActionInfo(
                afterAction,
                urlType,
                url
            ))

            memberViewModel.unlockTalentContact(talentId, jobId, afterAction, "resume")
        }
    }
}
