package com.lanvavio.zenvovan.view.vallaRia

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import account.AccountManagerProvider
import callback.ActionCallback
import callbacks.ButtonClickListener
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.google.android.material.snackbar.Snackbar
import com.lanvavio.zenvovan.databinding.ViewEmptyPagePublicBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import app.state.MessageState
import app.state.TalentQuotaEvent
import com.lanvavio.zenvovan.sealed.VallaRiaStatus
import app.talent.state.TalentMenuStore
import app.common.openWebWithParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvavio.zenvovan.sealed.WarrningStatus
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.emptyPage.EnumEmptyPage
import com.lanvavio.zenvovan.utils.score.ScoreShower
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.view.base.ViewBindingBaseActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import app.common.ViewUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base screen for a talent's details: it wires two view models to the loading dialog, collect
 * heart, messages, empty page and score dialog, and returns resultIntent to its caller. Subclasses
 * supply the views, the empty-page binding and the action helper.
 */
abstract class VallaRiaTemplateActivity<T : ViewBinding> : ViewBindingBaseActivity<T>() {
    /**
     * Extras collected over the screen's life, such as IS_UNLOCK_SUCCESS, are handed back with
     * RESULT_OK by interceptBackPressed and onActionConfirmed.
     */
    val resultIntent = Intent()
    /**
     * Created on first use. Both view models' isLoading observers share this one dialog, so a
     * false from either view model hides it even while the other may still be loading.
     */
    val loadingDialog: Dialog by lazy { createLoadingDialog(this) }
    /**
     * Stays null until needScoreShow emits or a 1001 request returns result code 1. Until then,
     * onResume and onPause skip markActivity.
     */
    var scoreShower: ScoreShower? = null
    var emptyPage: EmptyPage? = null
    val vallaRiaViewModel: VallaRiaViewModel by viewModel()
    val memberViewModel: MemberViewModel by viewModel()
    var actionHelper: VallaRiaActionHelper? = null
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the activity result API requires. openCollectFolder launches it.
     */
    val collectFolderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // app/zenvovan/lambdas/ResultDispatcher: a move's answer shows again as the collect snack bar.
            val data = it.data
            // A missing flag counts as false. A missing content becomes an empty string, and style
            // "3" routes the message to the snack bar branch of handleMessageStyle.
            if (data != null && data.getBooleanExtra("need_show_snack_bar", false)) {
                handleMessageStyle(MessageState.MessageStyle("3", MessageData(content = data.getStringExtra("snack_bar_content") ?: "")))
            }
        }

    /**
     * 子類別需要實作這三個方法
     */
    abstract fun createActionHelper(): VallaRiaActionHelper
    /**
     * Called in onCreate only after setupViews, so a subclass can inflate its views before
     * returning this binding.
     */
    abstract fun createEmptyPageBinding(): ViewEmptyPagePublicBinding
    abstract fun setupViews()

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // The order matters: setupViews runs first, then the empty page is built, and
        // createActionHelper runs only after the initial collect state has been stored.
        super.onCreate(savedInstanceState)
        setupViews()
        emptyPage = EmptyPage(createEmptyPageBinding())

        // An empty talentId counts as not collected. Otherwise the id is parsed as an Int, so "42"
        // is collected only if 42 is in TalentMenuStore.talentIds, and a non-numeric id would
        // throw NumberFormatException.
        val isCollect = vallaRiaViewModel.talentId.let {
            when (it.isNotEmpty()) {
                true -> TalentMenuStore.talentIds.contains(it.toInt())
                else -> false
            }
        }

        updateCollectState(isCollect)

        actionHelper = createActionHelper()

        vallaRiaViewModel.apply {
            // Any value other than false, including null, shows the dialog.
            isLoading.observe(this@VallaRiaTemplateActivity) {
                when (it) {
                    false -> {
                        ViewUtils.setDialogShowing(loadingDialog, false)
                    }
                    else -> {
                        ViewUtils.setDialogShowing(loadingDialog, true)
                    }
                }
            }

            // The emitted value is ignored; any emission means the talent is now collected and the
            // heart is filled.
            collectTalent.observe(this@VallaRiaTemplateActivity) {
                updateCollectState(true)
            }

            unCollectTalent.observe(this@VallaRiaTemplateActivity) {
                updateCollectState(false)
            }

            // Only MessageStyle results are handled; other MessageState values are dropped.
            publicStatusResult.observe(this@VallaRiaTemplateActivity) {
                when (it) {
                    is MessageState.MessageStyle -> handleMessageStyle(it)
                    else -> Unit
                }
            }

            showToastMessage.observe(this@VallaRiaTemplateActivity) { context ->
                showMessage(context)
            }

            // Null warnings are ignored. Each of the four statuses maps to one empty-page state,
            // and showEmptyPage sets the retry or login callback that suits it.
            warrningStatus.observe(this@VallaRiaTemplateActivity) { data ->
                data?.let {
                    showEmptyPage(when (it) {
                        WarrningStatus.NotLogin -> EnumEmptyPage.NO_LOGIN_MESSAGE
                        WarrningStatus.NotVip -> EnumEmptyPage.RESUME_REVIEW_NO_VIP
                        WarrningStatus.NetworkConnectFailed -> EnumEmptyPage.NETWORK_CONNECT_FAILED
                        WarrningStatus.ReloadOverThreeTimes -> EnumEmptyPage.RELOAD_OVER_THREE_TIMES
                    })
                }
            }

            // Each emission builds a fresh ScoreShower that replaces the previous one, then asks
            // it to show the score dialog if it is due.
            needScoreShow.observe(this@VallaRiaTemplateActivity) {
                scoreShower = ScoreShower(this@VallaRiaTemplateActivity, supportFragmentManager).apply {
                    this.showScoreDialogIfDue()
                }
            }
        }

        memberViewModel.apply {
            isLoading.observe(this@VallaRiaTemplateActivity) {
                when (it) {
                    false -> {
                        ViewUtils.setDialogShowing(loadingDialog, false)
                    }
                    else -> {
                        ViewUtils.setDialogShowing(loadingDialog, true)
                    }
                }
            }

            publicStatusResult.observe(this@VallaRiaTemplateActivity) { message ->
                if (message is MessageState.MessageStyle) {
                    handleMessageStyle(message)
                }
            }

            // The talent is reloaded on both success and failure. The pending after-unlock action
            // is consumed only on success, so after a failure it stays stored until the next
            // unlock call overwrites it.
            unlockTalentResult.observe(this@VallaRiaTemplateActivity) {
                vallaRiaViewModel.getVallaRia()
                // The action kept for after the unlock is cleared, then run once; only the invite
                // does anything here. The result tells the caller of the unlock (the chat reloads on
                // IS_UNLOCK_SUCCESS).
                if (it) resultIntent.putExtra("IS_UNLOCK_SUCCESS", true)
                val afterAction = vallaRiaViewModel.afterUnlockAction
                if (it && afterAction != null) {
                    vallaRiaViewModel.afterUnlockAction = null
                    val resumeId = vallaRiaViewModel.resumeId
                    val talentId = vallaRiaViewModel.talentId
                    val jobId = vallaRiaViewModel.jobId
                    // GO_INVITE is the only action acted on here. Any other stored action is
                    // cleared without effect.
                    when (afterAction.afterAction) {
                        ContactForBidTYpe.GO_INVITE -> invite(resumeId, talentId, jobId)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * messageStyle "1" shows plain text. Style "2" opens the unlock dialog, but only when
     * messageData.style is "1" and the event comes from UnlockDialog. Style "3" shows the collect
     * snack bar. Any other code does nothing.
     */
    fun handleMessageStyle(
        data: MessageState.MessageStyle,
    ) {
        when (data.messageStyle) {
            "1" -> {
                val message = data.messageData.content
                showMessage(
                    message,
                )
            }
            "2" -> {
                if (data.messageData.style != "1") return
                when (data.fromWho) {
                    is TalentQuotaEvent.UnlockDialog -> {
                        TalentQuotaEvent.UnlockDialog.showUnlockDialog(
                            this,
                            data.messageData,
                        )
                    }
                    else -> Unit
                }
            }
            "3" -> {
                val view = window.decorView.rootView
                val metrics = Resources.getSystem().displayMetrics
                val iy = (metrics.heightPixels * 0.15).toInt()
                // The collect snack bar: its action moves the talent to another folder (CollectFolder).
                Snackbar.make(view, data.messageData.content, Snackbar.LENGTH_LONG)
                    .setAction(R.string.collect_snack_move) { openCollectFolder(vallaRiaViewModel.talentId, vallaRiaViewModel.resumeId) }
                    .show()
            }
        }
    }

    /**
     * Returns true and closes the screen only when the style is "1" and the content is non-empty.
     * Otherwise it returns false so the caller can handle the result itself; for example, style
     * "1" with empty content returns false.
     */
    fun showSuccessMessage(data: VallaRiaStatus.Success): Boolean {
        val messageStyle: String = data.data.messageStyle
        val message: MessageData = data.data.messageData
        when (messageStyle) {
            "1" -> if (message.content.isNotEmpty()) {
                showMessage(
                    message.content,
                )
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Stores the flag in the view model, where collect toggling reads it. The heart icon changes
     * only once actionHelper exists.
     */
    fun updateCollectState(enable: Boolean) {
        vallaRiaViewModel.isCollect = enable
        actionHelper?.collectIcon?.setImageResource(
            if (enable) {
                R.drawable.ic_heart_full
            } else {
                R.drawable.ic_heart_empty
            },
        )
    }

    /**
     * Stores the after-unlock action before starting the unlock request, because the
     * unlockTalentResult observer reads and clears it when the result arrives.
     */
    inner class UnlockCallBackImpl : ButtonClickListener {
        override fun onContactUnlock(
            afterAction: ContactForBidTYpe,
            urlType: String,
            url: String,
            talentId: String,
            jobId: String,
        ) {
            vallaRiaViewModel.afterUnlockAction = VallaRiaViewModel.AfterUnlockActionInfo(afterAction, urlType, url)

            memberViewModel.unlockTalentContact(
                talentId,
                jobId,
                afterAction,
                FirebaseMap.vallaRiaSource,
            )
        }
    }

    /**
     * Reloads the talent on every resume, including the first one right after onCreate, so
     * returning from the login, folder or invite screens refreshes the data.
     */
    final override fun onResume() {
        super.onResume()
        vallaRiaViewModel.getVallaRia()
        scoreShower?.markActivity()
    }

    final override fun onPause() {
        super.onPause()
        scoreShower?.markActivity()
    }

    /**
     * Logs the action event, then closes the screen with RESULT_OK and the accumulated
     * resultIntent. It is open so subclasses can extend it.
     */
    open inner class VallaRiaActionCallBackImpl : FragmentClickListener {
        override fun onActionConfirmed() {
            // 記錄 Firebase 事件並關閉TalentsResume Activity
            val analytics = FirebaseAnalytics.getInstance(this@VallaRiaTemplateActivity)
            ViewUtils.logEvent(
                analytics,
                FirebaseMap.vallaRiaEvent,
                FirebaseMap.actionParam,
                FirebaseMap.vallaRiaSource,
            )

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * With a job id, the chat opens directly and no result is expected. Without one, the job
     * selection screen opens for result under request code 1001.
     */
    open fun openMessages() {
        val resumeId = vallaRiaViewModel.resumeId
        val talentId = vallaRiaViewModel.talentId
        val jobsId = vallaRiaViewModel.jobId
        if (jobsId.isNotEmpty()) {
            startActivity(
                // Its extras follow MessagesActivity.createIntent.
                Intent().setClass(this, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java)
                    .putExtra("talent_id", talentId).putExtra("job_id", jobsId).putExtra("resume_id", resumeId),
            )
        } else {
            startActivityForResult(
                MessagesJobs.IntentFactory.createIntent(this, resumeId, talentId, MessagesJobs.SelectJobList.messages),
                1001,
            )
        }
    }

    /**
     * The folder id falls back to an empty string when ApplyCollectVisitManager has none. The
     * screen opens in edit mode, and its result comes back through collectFolderLauncher.
     */
    fun openCollectFolder(
        talentId: String,
        applyReleaseKey: String,
    ) {
        val intent = Intent().setClass(this, CollectFolder::class.java)
        intent.putExtra(
            "folderId",
            ApplyCollectVisitManager.getFolderId() ?: "",
        )
        intent.putExtra("talent_id", talentId)
        intent.putExtra("resume_id", applyReleaseKey)
        intent.putExtra("isFolderEditMode", true)
        collectFolderLauncher.launch(intent)
    }

    /** The invite: an empty job id routes through job selection with request code 1001. */
    fun invite(resumeId: String, talentId: String, jobId: String) {
        // Only an exact empty string counts as having no job and sends the user to job selection.
        if (jobId != "") {
            openZalmeLin(resumeId, talentId, jobId)
        } else {
            val intent = MessagesJobs.IntentFactory.createIntent(this, resumeId, talentId, MessagesJobs.SelectJobList.zalmeLin)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Also uses request code 1001, so onActivityResult treats its result code 1 the same way as
     * the job selection flows.
     */
    fun openZalmeLin(
        resumeId: String,
        talentId: String,
        jobId: String,
    ) {
        val intent = Intent().apply {
            setClass(this@VallaRiaTemplateActivity, ZalmeLin::class.java)
            putExtra("resume_id", resumeId)
            putExtra("talent_id", talentId)
            putExtra("job_id", jobId)
        }
        startActivityForResult(intent, 1001)
    }

    /**
     * Always hides the loading dialog first. Only the login, network and reload-limit pages get a
     * new callback here; other pages, such as the no-VIP page, keep whatever callback was set
     * before.
     */
    open fun showEmptyPage(
        page: EnumEmptyPage,
    ) {
        ViewUtils.setDialogShowing(loadingDialog, false)
        emptyPage?.apply {
            setVisible(true)
            showState(page)
        }
        when (page) {
            EnumEmptyPage.NO_LOGIN_MESSAGE -> {
                emptyPage?.callBack = ActionCallback {
                    val intent = Intent(this, LoginActivity::class.java)
                    // The login result comes back under LOGIN_REQUEST_CODE, which onActivityResult
                    // does not handle. The talent is reloaded by onResume instead.
                    startActivityForResult(intent, LoginActivity.LOGIN_REQUEST_CODE)
                }
            }
            EnumEmptyPage.NETWORK_CONNECT_FAILED -> {
                emptyPage?.apply {
                    setVisible(true)
                    callBack = ActionCallback {
                        vallaRiaViewModel.getVallaRia()
                    }
                }
            }
            EnumEmptyPage.RELOAD_OVER_THREE_TIMES -> {
                emptyPage?.apply {
                    setVisible(true)
                    callBack = ActionCallback {
                        openWebWithParams(false)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Consumes the back press and always returns RESULT_OK with resultIntent, so the caller sees
     * an unlock even if the user leaves by going back.
     */
    final override fun interceptBackPressed(): Boolean {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
        return true
    }

    final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
        // Only the 1001 flows (job selection and the invite screen) returning code 1 trigger the
        // score dialog check. Every other pair of codes is ignored here.
        if (requestCode == 1001 && resultCode == 1) {
                scoreShower = ScoreShower(this, supportFragmentManager).apply {
                    showScoreDialogIfDue()
                }
        }
    }

    /**
     * Sends two local broadcasts so that any registered talent list fragments reload.
     */
    fun reloadTalentFragments() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("reloadTalentFragment"))
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadApplyTalentFragment"))
    }
}
