/*
 * Runs one chat screen between the user and a single talent for one job, keyed by the talent, job
 * and resume ids that onCreate reads from the launching intent (createIntent builds a matching
 * one). onCreate binds LiveData from the messages, member, talent and midaRen view models to
 * callback objects, sets up the message list and the horizontal quick-reply list, requests the
 * first page and registers a socket handler, which onDestroy removes again. The public update
 * methods restyle the input area, bottom action bar, resume bar and tip bar from a MessagesResult
 * or a stage string. The fields they set, such as contactStyle, resumeClickStyle and
 * interviewClickStyle, are read later by the more-menu handler and onActivityResult, so their
 * values depend on which update ran last. Results from screens this activity opens come back by
 * request code through onActivityResult, or through collectFolderLauncher for the folder picker.
 */
package com.lanvavio.zenvovan.view.messages

import app.talent.state.AccountPrefs
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingActivity
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.ActivityMessagesBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import app.listing.model.MessageAction
import app.dialog.DialogBuilder
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.state.MessageState
import app.state.TalentQuotaEvent
import presenter.ToastPresenter
import listeners.LayoutManagerProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.Preference
import app.dispatch4.MessagesCallback
import app.messages.MessageAdapter
import app.messages.MessageDetailHolder
import observers.QuickMessagesCallback
import listeners.ViewActionHandler
import actions.ChangeInterviewCallback
import messaging.ReportInterviewCallback
import callbacks.LoadingCallback
import callbacks.MoreMenuAction
import app.messages.actions.MessagesScrollListener
import handlers.DraftDismissResultListener
import handlers.DeleteMessagesCallback
import app.messages.actions.MessageActions
import app.messages.actions.MessagesInputHelper
import app.rating.AskScoreManager
import androidx.lifecycle.Observer
import messaging.MessageResultCallback
import messaging.ContactLimitConfirmAction
import messaging.UnlockTalentCallback
import callbacks.PublicStatusCallback
import common.ContactTypeCallback
import callbacks.DeclineApplyCallback
import common.DeclineConfirmAction
import common.InviteUpgradeResumeCallback
import common.UpgradeConfirmAction
import input.InviteResumeClickListener
import tips.BackClickListener
import app.messages.actions.MessageEventHandler
import results.SendMessageResultCallback
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.utils.socket.SocketUsePage
import com.lanvavio.zenvovan.utils.socket.SocketConnect
import toast.ToastHolder
import app.util.MessageUtils
import app.common.ViewUtils
import java.util.LinkedHashSet
import app.dispatch4.NewMessageHintClickListener
import app.messages.actions.MessageFocusListener
import clicks.InputClickListener
import clicks.InterviewClickListener
import common.QuickMessageToggleAction
import input.MessageInputWatcher
import listeners.ShowOptionsClickListener
import messaging.ReplyClickDispatcher
import messaging.ResumeInfoClickAction
import messaging.StageReplyAction
import tips.ApplicationTipClickListener
import tips.ReportCardTipAction
import callbacks.ApiMessageEventCallback
import messaging.MaskLoadingCallback
import callbacks.SendModeCallback

class MessagesActivity : BaseBindingActivity<ActivityMessagesBinding>() {
    /**
     * Delegated to Preference with the default true and the arguments "client" and
     * "showRejectQuotaTip", so its value is read and written through that delegate rather than
     * held in this field.
     */
    var showRejectQuotaTip: Boolean by Preference(true, "client", "showRejectQuotaTip")

    /**
     * Resolved through Koin's viewModel delegate, so every call to getMessageViewModel and every
     * observer below share one instance scoped to this activity.
     */
    val messagesViewModel: MessagesViewModel by viewModel()
    /**
     * The JvmName rename keeps this property's generated getter from clashing with the explicit
     * getMessageAdapter() below, which would otherwise have the same JVM signature.
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must first be touched from one
     * thread; onCreate does that on the main thread.
     */
    @get:JvmName("messageAdapterField")
    val messageAdapter: MessageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The list starts empty, with the chat's MessageActions for its rows.
        MessageAdapter().also { messageAdapter ->
            messageAdapter.messagesCallBack = MessageActions(this)
            messageAdapter.messages = ArrayList()
            messageAdapter.interviewData = ""
            messageAdapter.reportClickStyle = "1"
        }
    }
    val quickMessageAdapter: MessageDetailHolder by lazy(LazyThreadSafetyMode.NONE) {
        // The quick-reply bar, bound to this chat's actions, with a fresh QuickMessagesData until
        // the replies arrive.
        MessageDetailHolder().apply {
            presenter = MessageActions(this@MessagesActivity)
            items = listOf(MessagesResult.QuickMessagesData())
        }
    }
    /**
     * These view models are also created lazily by Koin, on first access, which happens in
     * onCreate when they are observed.
     */
    val talentViewModel: TalentViewModelOld by viewModel()
    val memberViewModel: MemberViewModel by viewModel()
    val midaRenViewModel: MidaRenViewModel by viewModel()

    /**
     * Read by MessageMenuHandler: true sends an unblock request at once, false opens the block
     * confirmation dialog first.
     */
    var isBlocked = false
    var loadingDialog: Dialog? = null
    /**
     * Built in onCreate as a full-screen dialog that the back key and outside touches cannot
     * cancel, so only code can dismiss it.
     */
    var progressDialog: Dialog? = null
    /**
     * Stays null until onActivityResult creates a rating prompt; onPause and onResume forward to
     * it only while it exists.
     */
    var rankDialog: AskScoreManager? = null
    /**
     * Chooses between pinMessage and unpinMessage in the more menu.
     */
    var isPinned = false
    var tipMessageStyle: String? = null
    var bottomSheetDialog: BaseBottomSheetDialog? = null
    /**
     * scrollToMessage sets these two when the target lies above the first visible row and it jumps
     * there with scrollToPosition.
     */
    var isScrollPending = false
    var scrollTargetPosition = 0
    var pendingIndex = 0
    /**
     * handleContactTalentType stores the deferred action here when the contact-limit dialog
     * appears, for every action except CONTACT_METHOD.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Set by onActivityResult when a screen other than the resume screen returns result code 1 or
     * 101.
     */
    var needRefresh = false
    var isRefreshing = false
    var isLoadingMore = false
    var isFirstLoad = true
    /**
     * talentId, not talentIdArg, is what pin and unpin send. onCreate fills only talentIdArg, from
     * the "talent_id" extra.
     */
    var talentId = ""
    var talentIdArg = ""
    var lastApplyId = ""
    var lastInterviewId = ""
    var jobId = ""
    var resumeId = ""
    var inputText = ""
    var searchKeyword = ""
    /**
     * Every load and reload in this file passes this page, so each one starts again from the first
     * page.
     */
    val firstPage = "0"
    /**
     * The value "4" makes both report entries in the more menu stop with a toast; updateResumeBar
     * overwrites it from each result.
     */
    var resumeClickStyle = "1"
    var talentName = ""
    var defaultText = ""
    var interviewClickStyle = ""
    var contactStyle = ""
    /**
     * lazy takes the LayoutManagerProvider as its initializer, so the manager is built on first
     * use, when onCreate attaches it to rvMessages.
     */
    val layoutManager: LinearLayoutManager by lazy(LayoutManagerProvider(this))

    // Positions of report cards in the message list that still wait for a reply
    val selectedPositions = LinkedHashSet<Int>()
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires. A result whose "need_show_snack_bar" flag is true shows
     * the snack bar again, which can launch this picker again.
     */
    val collectFolderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A move's answer shows again as the collect snack bar.
            val data = it.data
            if (data != null && data.getBooleanExtra("need_show_snack_bar", false)) {
                // Missing string extras become "", so the snack bar and its move action still work
                // with empty ids.
                showCollectSnackBar(data.getStringExtra("snack_bar_content") ?: "", data.getStringExtra("talent_id") ?: "", data.getStringExtra("resume_id") ?: "")
            }
        }

    /**
     * Hands the generated ActivityMessagesBinding.inflate reference to the base class.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMessagesBinding = ActivityMessagesBinding::inflate

    fun getMessageViewModel(): MessagesViewModel = messagesViewModel

    fun getMessageAdapter(): MessageAdapter = messageAdapter

    /**
     * Maps contact styles "2" to "5" to fixed texts, and any other input to "". Callers treat ""
     * as no message: onActivityResult shows no toast, and updateFollowState falls back to another
     * string. For example, style "6" gives "", so onActivityResult shows nothing.
     */
    fun errorMessageFor(messageStyle: String): String = when (messageStyle) {
        "2" -> "\u7121\u6cd5\u8207\u9ed1\u540d\u55ae\u7684\u4eba\u624d\u806f\u7e6b\u5537\uff01"
        "3" -> "\u8077\u7f3a\u5df2\u95dc\u9589\uff0c\u7121\u6cd5\u806f\u7e6b\u5537\uff01"
        "4" -> "\u8077\u7f3a\u5df2\u522a\u9664\uff0c\u7121\u6cd5\u806f\u7e6b\u5537\uff01"
        "5" -> "\u5c65\u6b77\u5df2\u522a\u9664\uff0c\u7121\u6cd5\u806f\u7e6b\u5537\uff01"
        else -> ""
    }

    /**
     * true lets the field grow to six lines with no ellipsis; false clamps it to one line cut at
     * the end. updateInputHint passes true only for stage "1".
     */
    fun setInputExpanded(isSelectedMessage: Boolean) {
        if (isSelectedMessage) {
            binding.etMessage.maxLines = 6
            binding.etMessage.ellipsize = null
            return
        }
        binding.etMessage.maxLines = 1
        binding.etMessage.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Records which rows hold a report card that still waits for a reply (content_type 10 with
     * reportCardStyle "0"). Indexes are positions in messagesResult.data, so they stay valid only
     * while that list keeps its order. A rescan replaces every stored index. When the
     * set already has entries, it is left alone unless one of them now points at some other kind
     * of row.
     */
    fun collectReportCardPositions(messagesResult: MessagesResult) {
        val set = selectedPositions
        if (set.isNotEmpty()) {
            // Only recollect when a known position now holds something other than a pending report card
            val hasChanged = set.any { index ->
                val messagesData = messagesResult.data.getOrNull(index)
                // Example: with {3} stored, if data[3] is still content_type 10 with
                // reportCardStyle "0", or if index 3 is now past the end so getOrNull gives null,
                // nothing changes; if data[3] is now a plain message, the whole set is rebuilt.
                !(messagesData == null || messagesData.content_type == 10 && messagesData.interview_data.reportCardStyle == "0")
            }
            if (!hasChanged) return
        }
        // A full rescan replaces the existing entries with the current matches.
        set.clear()
        messagesResult.data.forEachIndexed { index, messagesData ->
            if (messagesData.content_type == 10 && messagesData.interview_data.reportCardStyle == "0") {
                // Indexes are added in ascending order, and LinkedHashSet keeps that order for
                // isSelectedVisible.
                set.add(index)
            }
        }
    }

    /**
     * Implements the function type (View, BaseBTSDialogItem) -> Unit, so an instance can be passed
     * wherever the bottom sheet expects a click lambda. It dispatches on the item's customTag, and
     * every branch that does not return early ends by dismissing the sheet, including an unknown
     * tag, which does nothing else.
     */
    inner class MessageMenuHandler : (View, BaseBTSDialogItem) -> Unit {
        override fun invoke(itemView: View, itemData: BaseBTSDialogItem) {
            val activity = this@MessagesActivity
            when (itemData.customTag) {
                "BOTTOM_SHEET_STAND_UP_TAG" -> {
                    // The early return skips the dismiss at the end, so the sheet stays open
                    // behind the toast. The plain report branch below does the same.
                    if (activity.resumeClickStyle == "4") {
                        activity.showToast(activity.getString(R.string.message_menu_resume_deleted))
                        return
                    }
                    AnalyticsTracker.logEvent(activity.analytics, "click_more_report", "screen", "message_detail")
                    val intent2 = Intent()
                    intent2.setClass(activity, com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity::class.java)
                    intent2.putExtra("talent_id", activity.talentIdArg)
                    intent2.putExtra("resume_id", activity.resumeId)
                    intent2.putExtra("name", activity.talentName)
                    // This extra is the only difference from the intent the plain report branch
                    // builds.
                    intent2.putExtra("reportFromStoodUp", true)
                    activity.startActivity(intent2)
                }
                "BOTTOM_SHEET_CHECK_NOTE_TAG" -> {
                    AnalyticsTracker.logEvent(activity.analytics, "click_more_note", "screen", "message_detail")
                    activity.startActivity(ViewNotesActivity.newIntent(activity, activity.talentIdArg, activity.resumeId, activity.jobId))
                }
                "BOTTOM_SHEET_BLOCK_TAG" -> {
                    AnalyticsTracker.logEvent(activity.analytics, "click_more_block", "screen", "message_detail")
                    // The unblock request needs no dialog; blocking is confirmed first through
                    // MessageDialogCallbacks.
                    if (activity.isBlocked) {
                        activity.getMessageViewModel().setUnBlock(activity.talentIdArg, activity.jobId, activity.resumeId)
                    } else {
                        MessageDialog(activity, MessageDialogCallbacks(activity), DialogStyle.BlockTalent).createDialog().show()
                    }
                }
                "BOTTOM_SHEET_PIN_CHAT_TAG" -> {
                    // Pin and unpin send talentId, not the talentIdArg that the other menu actions
                    // use.
                    if (activity.isPinned) activity.getMessageViewModel().unpinMessage(activity.talentId) else activity.getMessageViewModel().pinMessage(activity.talentId)
                }
                "BOTTOM_SHEET_REPORT_TAG" -> {
                    if (activity.resumeClickStyle == "4") {
                        activity.showToast(activity.getString(R.string.message_menu_resume_deleted))
                        return
                    }
                    AnalyticsTracker.logEvent(activity.analytics, "click_more_report", "screen", "message_detail")
                    val intent = Intent()
                    intent.setClass(activity, com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity::class.java)
                    intent.putExtra("talent_id", activity.talentIdArg)
                    intent.putExtra("resume_id", activity.resumeId)
                    intent.putExtra("name", activity.talentName)
                    activity.startActivity(intent)
                }
                "BOTTOM_SHEET_DELETE_CHAT_TAG" -> {
                    AnalyticsTracker.logEvent(activity.analytics, "click_more_delete", "screen", "message_detail")
                    // Deletion always goes through a confirmation dialog backed by
                    // MessageDialogCallbacks2.
                    MessageDialog(activity, MessageDialogCallbacks2(activity), DialogStyle.DeleteMessage).createDialog().show()
                }
            }
            // With no stored sheet, the safe call does nothing.
            activity.bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Request codes route results. 200 reloads the whole list. 1001 with result 1 fetches new
     * messages and tells the message list screens to reload. 70 comes from openVallaRia. Any
     * other request code, including 102 from openZalmeLin, is handled only by its result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val page = firstPage
        if (requestCode == 200) {
            // Request 200 reloads regardless of the result code or any data returned.
            getMessageViewModel().getMessages(talentIdArg, jobId, page)
            return
        }
        // Example: request 1001 with result 101 fails this test and the 70 test, then reaches the
        // final branch and only sets needRefresh.
        if (requestCode == 1001 && resultCode == 1) {
            getMessageViewModel().getNewMessages(talentIdArg, jobId, page)
            notifyMessageSearch()
            return
        }
        if (requestCode == 70) {
            // Both flags are checked independently, so a single return can both reload the chat
            // and show the rating prompt. With null data, neither runs.
            if (data?.getBooleanExtra("IS_UNLOCK_SUCCESS", false) == true) {
                getMessageViewModel().getMessagesAuto(talentIdArg, jobId, page)
            }
            if (data?.getBooleanExtra("IS_NEED_SHOW_RANK", false) == true) {
                // The new prompt replaces any earlier one in the field, so onPause and onResume
                // act only on the newest.
                val rankDialog = AskScoreManager(this, supportFragmentManager)
                this.rankDialog = rankDialog
                rankDialog.maybeAskScore()
            }
            // Contact style "1" pre-fills the input. Styles "2" to "5"
            // show the matching errorMessageFor text. Any other style does nothing.
            if (resultCode == RESULT_OK) {
                val style = contactStyle
                if (style == "1") {
                    binding.etMessage.setText(getString(R.string.message_contact_greeting))
                    return
                }
                val errorMessage = errorMessageFor(style)
                if (errorMessage.length > 0) {
                    showToast(errorMessage)
                    return
                }
            }
        } else if (resultCode == 1 || resultCode == 101) {
            if (resultCode == 1) {
                val rankDialog2 = AskScoreManager(this, supportFragmentManager)
                this.rankDialog = rankDialog2
                rankDialog2.maybeAskScore()
            }
            this.needRefresh = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys, or no extras at all, leave the ids as "".
        val extras = intent.extras
        if (extras != null) {
            this.talentIdArg = extras.getString("talent_id") ?: ""
            this.jobId = extras.getString("job_id") ?: ""
            this.resumeId = extras.getString("resume_id") ?: ""
            this.defaultText = extras.getString("DEFAULT_TEXT") ?: ""
        }
        // Bound to this activity's lifecycle, so draft-dismiss results arrive only while it is at
        // least started.
        supportFragmentManager.setFragmentResultListener("EDIT_DRAFT_DISMISS_REQUEST_KEY", this, DraftDismissResultListener(2, this))
        val member = memberViewModel
        val unlockTalentCallback = UnlockTalentCallback(this, 1)
        // Every observer below uses this activity as its lifecycle owner, so it stops receiving
        // values once the activity is destroyed.
        member.unlockTalentResult.observe(this, unlockTalentCallback)
        val publicStatusCallback = PublicStatusCallback(5, this)
        member.publicStatusResult.observe(this, publicStatusCallback)
        // The talent view model's public status: a non-empty text toasts, a styled message goes to
        // the chat's handler of styled messages; other states are ignored.
        val talentPublicStatusCallback = Observer<MessageState> { messageState ->
            when (messageState) {
                is MessageState.Message -> if (messageState.message != "") showToast(messageState.message)
                is MessageState.MessageStyle -> handleApiMessageEvent(messageState)
                else -> {}
            }
        }
        talentViewModel.publicStatusResult.observe(this, talentPublicStatusCallback)
        val model = getMessageViewModel()
        val contactTypeCallback = ContactTypeCallback(6, this)
        model.getContactTalentTypeResult().observe(this, contactTypeCallback)
        val sendMessageResultCallback = SendMessageResultCallback(5, this)
        model.getSendMessageResult().observe(this, sendMessageResultCallback)
        val inviteUpgradeResumeCallback = InviteUpgradeResumeCallback(4, this)
        model.getInviteUpgradResumeResult().observe(this, inviteUpgradeResumeCallback)
        val declineApplyCallback = DeclineApplyCallback(2, this)
        model.getDeclineApplyResult().observe(this, declineApplyCallback)
        model.getBlockTalentResult().observe(this, actions.BlockTalentCallback(4, this))
        model.getUnBlockTalentResult().observe(this, actions.UnBlockTalentCallback(3, this))
        val loadingCallback = LoadingCallback(2, this)
        model.isLoading.observe(this, loadingCallback)
        val apiMessageEventCallback = ApiMessageEventCallback(2, this)
        model.apiMessageEvent.observe(this, apiMessageEventCallback)
        val maskLoadingCallback = MaskLoadingCallback(this, 0)
        model.maskLoading.observe(this, maskLoadingCallback)
        val quickMessagesCallback = QuickMessagesCallback(4, this)
        model.getQuickMessagesResult().observe(this, quickMessagesCallback)
        val messageResultCallback = MessageResultCallback(0, this, model)
        // MessageResultCallback is invoked as a function, so it is wrapped in an Observer. This
        // one instance serves every emission of the normal message result.
        model.getMessageResult().observe(this, Observer { messageResultCallback(it) })
        // Socket events, block, unblock and unlock refresh the open chat through messageAutoResult.
        model.getMessageAutoResult().observe(this, Observer { MessageResultCallback(1, this, model)(it) })
        val deleteMessagesCallback = DeleteMessagesCallback(3, this)
        model.getDeleteMessagesResult().observe(this, deleteMessagesCallback)
        val pinMessageCallback = ViewActionHandler(3, this)
        model.getPinMessageResult().observe(this, pinMessageCallback)
        val changeInterviewCallback = ChangeInterviewCallback(3, this)
        model.getChangeInterivewResult().observe(this, changeInterviewCallback)
        val midaRenCallback = ReportInterviewCallback(this, 0)
        midaRenViewModel.midaRen.observe(this, midaRenCallback)
        val sendModeCallback = SendModeCallback(3, this)
        model.getCurrentSendMode().observe(this, sendModeCallback)
        this.loadingDialog = createLoadingDialog(this)
        val dialog2 = Dialog(this, R.style.MessagesProgressDialogTheme)
        dialog2.setContentView(R.layout.dialog_no_remain)
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        dialog2.window?.setLayout(-1, -1)
        dialog2.setCancelable(false)
        dialog2.setCanceledOnTouchOutside(false)
        this.progressDialog = dialog2
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = getMessageAdapter()
        // Set after the adapter is attached, and before the first page is requested.
        getMessageAdapter().interviewCallBack = MessagesInputHelper(this)
        binding.rvMessages.addOnScrollListener(MessagesScrollListener(this))
        // Horizontal and not reversed, so quick replies run left to right in list order.
        val quickLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuickMessages.layoutManager = quickLayoutManager
        binding.rvQuickMessages.adapter = quickMessageAdapter
        AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        binding.clMessageHeader.visibility = View.VISIBLE
        binding.clMessageBottom.visibility = View.VISIBLE
        // All observers are registered above, so the answer to this first request reaches them.
        getMessageViewModel().getMessages(talentIdArg, jobId, firstPage)
        binding.clInviteResume.setOnClickListener(InviteResumeClickListener(1, this))
        // Sending goes through the contact-type check with SEND_MESSAGE, so the current contact
        // type decides whether the send runs now, waits behind the limit dialog, or is replaced by
        // the upgrade dialog.
        binding.tvSend.setOnClickListener { handleContactTalentType(MessageAction.SEND_MESSAGE, MessagesCallback(2, this)) }
        binding.ivMore.setOnDebouncedClickListener(MoreMenuAction(8, this))
        binding.ivBack.setOnClickListener(BackClickListener(1, this))
        // The input, the interview button, the top actions, the quick-reply toggle and the
        // show-options button. ivTopActionEnd gets no click listener here; the top start closes the
        // chat.
        binding.etMessage.addTextChangedListener(MessageInputWatcher(this, 1))
        binding.etMessage.onFocusChangeListener = MessageFocusListener(this)
        binding.clZalmeLin.setOnClickListener(InterviewClickListener(3, this))
        binding.tvTopAction.setOnClickListener(NewMessageHintClickListener(2, this))
        binding.ivTopActionStart.setOnClickListener(BackClickListener(1, this))
        binding.llQuickMessageToggle.setOnDebouncedClickListener(QuickMessageToggleAction(9, this))
        binding.clShowOptions.setOnClickListener(ShowOptionsClickListener(2, this))
        binding.etMessage.setOnClickListener(InputClickListener(2, this))
        // Registered under the MESSAGE_ACTIVITY key, the same key onDestroy removes, so socket
        // events reach this screen only between create and destroy.
        SocketConnect.socketCallbacks.put(SocketUsePage.MESSAGE_ACTIVITY, MessageEventHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the handler first keeps socket events from reaching this destroyed activity.
        SocketConnect.socketCallbacks.remove(SocketUsePage.MESSAGE_ACTIVITY)
        this.jobId = ""
        this.talentIdArg = ""
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The activity finishes directly and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Does nothing until a rating prompt has been created in onActivityResult.
        rankDialog?.markActionTime()
    }

    override fun onResume() {
        super.onResume()
        rankDialog?.openPlayStore()
    }

    /**
     * true disables the button, shows the icon and greys the label. false restores the enabled
     * colour and icon but leaves ivInviteResume's visibility as it was.
     */
    fun updateInviteResume(isTalentBlocked: Boolean) {
        binding.clInviteResume.isEnabled = !isTalentBlocked
        if (isTalentBlocked) {
            binding.ivInviteResume.visibility = View.VISIBLE
            ViewUtils.setTextColorRes(binding.tvMessageInviteResumeText, R.color.sms_code_line)
            binding.ivInviteResume.setImageResource(R.drawable.icon_message_invite_resume_disabled)
            return
        }
        ViewUtils.setTextColorRes(binding.tvMessageInviteResumeText, R.color.message_action_enabled)
        binding.ivInviteResume.setImageResource(R.drawable.icon_message_invite_resume)
    }

    /**
     * Only interview_click_style "1" enables the interview button. Any other value disables both
     * it and the invite-resume button. Example: "0" greys both. The style is stored either way.
     */
    fun updateInterviewButton(messagesResult: MessagesResult) {
        interviewClickStyle = messagesResult.interview_click_style
        if (messagesResult.interview_click_style == "1") {
            binding.clZalmeLin.isEnabled = true
            binding.ivZalmeLin.setImageResource(R.drawable.icon_message_zalme_lin)
            binding.tvZalmeLin.setTextColor(ContextCompat.getColor(this, R.color.message_action_enabled))
            return
        }
        updateInviteResume(true)
        binding.clZalmeLin.isEnabled = false
        binding.ivZalmeLin.setImageResource(R.drawable.icon_message_zalme_lin_disabled)
        binding.tvZalmeLin.setTextColor(ContextCompat.getColor(this, R.color.sms_code_line))
    }

    /**
     * Enabling hides the mask and shows the input and the quick-message toggle.
     * Disabling does not hide the toggle.
     */
    fun setInputEnabled(isEditable: Boolean) {
        if (isEditable) {
            binding.tvSend.isEnabled = true
            binding.tvInputDisabled.visibility = View.GONE
            ViewUtils.hide(binding.viewInputMask)
            binding.clInputArea.visibility = View.VISIBLE
            ViewUtils.show(binding.llQuickMessageToggle)
            return
        }
        binding.tvSend.isEnabled = false
        binding.tvInputDisabled.visibility = View.VISIBLE
        binding.clInputArea.visibility = View.GONE
        ViewUtils.show(binding.viewInputMask)
    }

    fun handleContactTalentType(method: MessageAction, delayed: (() -> Unit)?) {
        // Reads the current LiveData value without observing. Null, or any value other than "1",
        // "2" or "3", does nothing and drops the deferred action.
        when (getMessageViewModel().getContactTalentTypeResult().value) {
            "1" -> {
                delayed?.invoke()
            }
            "2" -> {
                // Example: value "2" with SEND_MESSAGE keeps the send callback in pendingAction
                // while the dialog is shown. CONTACT_METHOD is never kept.
                if (method != MessageAction.CONTACT_METHOD) this.pendingAction = delayed
                var title: String = getString(R.string.message_contact_limit_title)
                when (method) {
                    // String.replace swaps every "*" in the title for a phrase chosen by the
                    // action. Other actions keep the title exactly as loaded.
                    MessageAction.CONTACT_METHOD -> title = title.replace("*", "\u67e5\u770b\u806f\u7d61\u65b9\u5f0f")
                    MessageAction.GO_INVITE -> title = title.replace("*", "\u7d04\u9762\u8a66")
                    MessageAction.SEND_MESSAGE -> title = title.replace("*", "\u50b3\u9001\u8a0a\u606f")
                    MessageAction.INVITE_APPLY -> title = title.replace("*", "\u9080\u8acb\u61c9\u5fb5")
                    else -> {}
                }
                val message = getString(R.string.message_contact_limit_message)
                val positiveText = getString(R.string.message_contact_limit_confirm)
                val negativeText = getString(R.string.cancel)
                val confirmAction = ContactLimitConfirmAction(0, this, method)
                val dialogBuilder = DialogBuilder(this)
                dialogBuilder.title = title
                dialogBuilder.message = message
                dialogBuilder.positiveText = positiveText
                dialogBuilder.callback = confirmAction
                dialogBuilder.negativeText = negativeText
                dialogBuilder.cancelable = true
                dialogBuilder.show()
            }
            "3" -> {
                // Contact type "3" shows the upgrade dialog, and the deferred action is neither
                // run nor stored.
                showConfirmDialog()
            }
        }
    }

    /**
     * Statuses "1" and "3" run the deferred action and then open the resume screen. "2" and "4"
     * toast and stop. Any other status stops silently. The screen opens with the resumeId field,
     * not a value passed in.
     */
    fun onResumeStatusResult(resumeStatus: String, delayed: (() -> Unit)?) {
        when (resumeStatus) {
            "1", "3" -> {}
            "2" -> {
                showToast("\u5df2\u8a2d\u9ed1\u540d\u55ae\u7121\u6cd5\u67e5\u770b")
                return
            }
            "4" -> {
                showToast("\u4eba\u624d\u5c65\u6b77\u5df2\u522a\u9664")
                return
            }
            else -> return
        }
        delayed?.invoke()
        openVallaRia(resumeId)
    }

    /**
     * An empty message is ignored. Otherwise the previous toast kept in ToastHolder is cancelled
     * first, so only the newest one shows, centred on screen.
     */
    fun showToast(message: String) {
        if (message.length > 0) {
            ToastHolder.toast?.cancel()
            val applicationContext = applicationContext
            val toast2 = Toast(applicationContext)
            ToastHolder.toast = toast2
            val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val toastContent = MessageUtils.bindToast(labelBinding.title, message, toast2)
            val container = labelBinding.root as LinearLayout
            ToastPresenter.present(container, toastContent, toast2, container, 0)
            toast2.setGravity(Gravity.CENTER, 0, 0)
            toast2.show()
        }
    }

    /**
     * Mirrors hideInviteViews, except that it leaves clFollowFolder untouched.
     */
    fun showDefaultBottom() {
        ViewUtils.show(binding.clFollow)
        ViewUtils.show(binding.clInviteResume)
        ViewUtils.show(binding.clZalmeLin)
        ViewUtils.hide(binding.clShowOptions)
        binding.etMessage.maxLines = 1
    }

    /**
     * When followed, a tap opens the decline dialog. When not followed, the folder row is hidden
     * and a tap shows a toast. Example: talentID "123" makes errorMessageFor return "", so the
     * toast falls back to too_fast_apply.
     */
    fun updateFollowState(talentID: String, isFollowedState: Boolean) {
        if (isFollowedState) {
            binding.ivFollow.setImageResource(R.drawable.icon_message_followed)
            ViewUtils.setTextColorRes(binding.tvFollow, R.color.message_action_enabled)
            binding.clFollow.setOnDebouncedClickListener { showDeleteTalentDialog() }
            return
        }
        binding.ivFollow.setImageResource(R.drawable.icon_message_follow)
        ViewUtils.setTextColorRes(binding.tvFollow, R.color.sms_code_line)
        ViewUtils.hide(binding.clFollowFolder)
        // A tap tells why the application cannot be declined (errorMessageFor has its texts).
        binding.clFollow.setOnDebouncedClickListener { showToast(errorMessageFor(talentID).ifEmpty { getString(com.lanvavio.zenvovan.R.string.too_fast_apply) }) }
    }

    /**
     * Both the input mask and the disabled label send their clicks to the same onClick, each
     * through its own ReplyClickDispatcher.
     */
    fun setReplyAction(onClick: () -> Unit) {
        binding.viewInputMask.setOnClickListener(ReplyClickDispatcher(1, onClick))
        binding.tvInputDisabled.setOnClickListener(ReplyClickDispatcher(0, onClick))
    }

    /**
     * Each call first resets the bar to visible, enabled and the default label, so leftovers from
     * the last call are undone. Styles "2" to "4" keep the default label and whatever click
     * listener was set before. A style outside "0" to "5" just shows the bar with the given text.
     */
    fun updateTipBar(tipMessageStyle: String, tipMessageText: String) {
        this.tipMessageStyle = tipMessageStyle
        binding.clTipMessage.visibility = View.VISIBLE
        binding.tvTipMessage.text = tipMessageText
        binding.tvTipMessageAction.isEnabled = true
        binding.tvTipMessageAction.text = "\u6aa2\u8996"
        when (tipMessageStyle) {
            "0" -> {
                binding.tvTipMessageAction.isEnabled = false
                binding.clTipMessage.visibility = View.GONE
            }
            "1" -> {
                binding.tvTipMessageAction.setOnClickListener(ApplicationTipClickListener(2, this))
            }
            "2", "3", "4" -> {
            }
            "5" -> {
                binding.tvTipMessageAction.text = "\u56de\u8986"
                binding.tvTipMessageAction.setOnDebouncedClickListener(ReportCardTipAction(this, 1))
                // With style "5", the bar hides while a pending report card is on screen, and the
                // tap action handles the reply.
                if (isSelectedVisible()) {
                    binding.clTipMessage.visibility = View.GONE
                }
            }
        }
    }

    fun isSelectedVisible(): Boolean {
        val set = selectedPositions
        if (set.isNotEmpty()) {
            // With nothing laid out, both positions are NO_POSITION (-1). The range -1..-1 then
            // holds no stored index, and the method returns false.
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            for (index in set) {
                if (index in firstVisible..lastVisible) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMessageList(messagesResult: MessagesResult) {
        val adapter = getMessageAdapter()
        // The adapter takes messagesResult.data as its list, and the whole list is redrawn by
        // notifyDataSetChanged below.
        adapter.messages = messagesResult.data
        if (messagesResult.samples.isNotEmpty()) {
            // Quick messages are replaced only when samples is non-empty; otherwise the adapter
            // keeps its earlier ones.
            getMessageAdapter().quickMessages = messagesResult.quickMessages
        }
        // The id is parsed from the string argument; an empty or non-numeric id gives 0.
        getMessageAdapter().userId = talentIdArg.toIntOrNull() ?: 0
        getMessageAdapter().setContactTalentType(messagesResult.contactTalentType, false)
        getMessageAdapter().notifyDataSetChanged()
    }

    fun updateResumeBar(messagesResult: MessagesResult) {
        // The stored style is what the more menu checks, and the title also serves as talentName
        // in the report intents.
        this.resumeClickStyle = messagesResult.resume_click_style
        binding.tvResumeTitle.text = messagesResult.title
        this.talentName = messagesResult.title
        binding.tvResumeSubTitle.text = messagesResult.sub_title
        binding.clResumeInfo.isEnabled = true
        binding.clResumeInfo.setOnDebouncedClickListener(ResumeInfoClickAction(0, this, messagesResult))
    }

    /**
     * The upgrade dialog shown for contact type "3". Its confirm action is UpgradeConfirmAction.
     */
    fun showConfirmDialog() {
        val title = getString(R.string.message_upgrade_title)
        val message = getString(R.string.message_upgrade_message)
        val positiveText = getString(R.string.message_upgrade_confirm)
        val negativeText = getString(R.string.cancel)
        val confirmAction = UpgradeConfirmAction(1, this)
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.title = title
        dialogBuilder.message = message
        dialogBuilder.positiveText = positiveText
        dialogBuilder.callback = confirmAction
        dialogBuilder.negativeText = negativeText
        dialogBuilder.cancelable = true
        dialogBuilder.show()
    }

    fun openVallaRia(resumeId: String) {
        AnalyticsTracker.logEvent(analytics, "view_talent", "screen", "message_detail")
        // The resume opens as the full VallaRiaActivity screen.
        val intent = Intent(this, com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity::class.java)
        intent.putExtras(bundleOf("talent_id" to talentIdArg, "resume_id" to resumeId, "job_id" to jobId, "apply_id" to ""))
        // Request code 70 sends the return to the unlock, rating and contactStyle handling in
        // onActivityResult. apply_id is always "".
        startActivityForResult(intent, 70)
    }

    /**
     * The option layout: the three action buttons and the folder row are hidden, and the input may
     * grow to six lines.
     */
    fun hideInviteViews() {
        ViewUtils.show(binding.clShowOptions)
        ViewUtils.hide(binding.clFollow)
        ViewUtils.hide(binding.clInviteResume)
        ViewUtils.hide(binding.clZalmeLin)
        ViewUtils.hide(binding.clFollowFolder)
        binding.etMessage.maxLines = 6
    }

    /**
     * Reached from a tap on the follow button while the talent is followed; DeclineConfirmAction
     * runs on confirm.
     */
    fun showDeleteTalentDialog() {
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.title = getString(R.string.message_decline_title)
        dialogBuilder.message = getString(R.string.message_decline_message)
        val positiveText = getString(R.string.common_confirm)
        dialogBuilder.positiveText = positiveText
        dialogBuilder.callback = DeclineConfirmAction(1, this)
        dialogBuilder.negativeText = getString(R.string.cancel)
        dialogBuilder.cancelable = true
        dialogBuilder.show()
    }

    fun openZalmeLin(interviewId: String) {
        val intent = Intent()
        intent.setClass(this, ZalmeLinDetail::class.java)
        intent.putExtra("interview_id", interviewId)
        intent.putExtra("talent_id", talentIdArg)
        intent.putExtra("resume_id", resumeId)
        intent.putExtra("job_id", jobId)
        // Request code 102 has no branch of its own, so onActivityResult handles the return by
        // result code alone.
        startActivityForResult(intent, 102)
    }

    fun updateInputHint(processStage: String) {
        // Stored so that onActivityResult, on return from the resume screen, can pre-fill or toast
        // based on the stage. Stages outside "1" to "6" change only this field.
        this.contactStyle = processStage
        when (processStage) {
            "1" -> {
                setInputEnabled(true)
                binding.etMessage.hint = "\u4f60\u60f3\u8aaa\u4ec0\u9ebc..."
                setInputExpanded(true)
            }
            "2" -> {
                setInputEnabled(false)
                binding.etMessage.hint = "\u4eba\u624d\u5df2\u8a2d\u9ed1\u540d\u55ae\uff0c\u7121\u6cd5\u806f\u7e6b..."
                setInputExpanded(false)
                // Stages "2" to "5" route taps on the disabled input to StageReplyAction with that
                // stage. Stage "6" sets no reply action, so any earlier one stays.
                setReplyAction(StageReplyAction(this, processStage))
            }
            "3" -> {
                setInputEnabled(false)
                binding.etMessage.hint = "\u8077\u7f3a\u5df2\u95dc\u9589\uff0c\u7121\u6cd5\u806f\u7e6b..."
                setInputExpanded(false)
                setReplyAction(StageReplyAction(this, processStage))
            }
            "4" -> {
                setInputEnabled(false)
                binding.etMessage.hint = "\u8077\u7f3a\u5df2\u522a\u9664\uff0c\u7121\u6cd5\u8207\u4eba\u624d\u806f\u7e6b\u5537..."
                setInputExpanded(false)
                setReplyAction(StageReplyAction(this, processStage))
            }
            "5" -> {
                setInputEnabled(false)
                binding.etMessage.hint = "\u5c65\u6b77\u5df2\u522a\u9664\uff0c\u7121\u6cd5\u806f\u7e6b"
                setInputExpanded(false)
                setReplyAction(StageReplyAction(this, processStage))
            }
            "6" -> {
                setInputEnabled(false)
                binding.etMessage.hint = "\u984d\u5ea6\u5df2\u7528\u5b8c\uff0c\u7121\u6cd5\u806f\u7e6b"
                setInputExpanded(false)
            }
        }
    }

    fun scrollToMessage(position: Int) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Rows above the screen are reached with an instant jump, and the target is recorded as
        // pending.
        if (position < firstVisible) {
            binding.rvMessages.scrollToPosition(position)
            scrollTargetPosition = position
            isScrollPending = true
            return
        }
        // A position equal to lastVisible falls through to the final smooth scroll.
        if (position < lastVisible) {
            // Scroll just enough to bring the bottom of the item after the target into view
            val childIndex = position + 1 - firstVisible
            val childBottom = if (childIndex >= 0 && childIndex < binding.rvMessages.childCount) binding.rvMessages.getChildAt(childIndex)?.bottom else null
            if (childBottom != null) {
                val offset = binding.rvMessages.height - childBottom
                binding.rvMessages.smoothScrollBy(0, -offset)
            }
            return
        }
        // Scrolls one past the target so the row after it comes into view too.
        binding.rvMessages.smoothScrollToPosition(position + 1)
    }

    fun notifyMessageSearch() {
        // Local broadcasts reach only receivers registered with LocalBroadcastManager in this
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadMessageFragment"))
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("messageSearchKeywordActivity"))
    }

    fun openCollectFolder(talentId: String?, resumeId: String?) {
        val intent = Intent(this, com.lanvavio.zenvovan.view.collectFolder.CollectFolder::class.java)
        // appContext is force-unwrapped, so a null application context throws here.
        val context = ServiceTalentApplication.appContext!!
        // The default folder is "0" when nothing is stored.
        val folderId = context.getSharedPreferences("ds-preferences", MODE_PRIVATE).getString("folder_id", "0")
        // The ?: "" applies only if a null value is stored, since a missing key already gives "0".
        intent.putExtra("folderId", folderId ?: "")
        intent.putExtra("talent_id", talentId)
        intent.putExtra("resume_id", resumeId)
        intent.putExtra("isFolderEditMode", true)
        this.collectFolderLauncher.launch(intent)
    }

    /**
     * The collect snack bar: its 移動 moves the talent to another folder.
     */
    fun showCollectSnackBar(content: String, talentId: String, resumeId: String) {
        // The move action reopens the folder picker with the same ids, and the picker's result can
        // show this snack bar again.
        Snackbar.make(binding.messageConsMain, content, Snackbar.LENGTH_LONG)
            .setAction(com.lanvavio.zenvovan.R.string.collect_snack_move) { openCollectFolder(talentId, resumeId) }
            .show()
    }

    /**
     * Style "1" toasts non-empty content. Style "2" shows the unlock dialog only when
     * messageData.style is "1" and fromWho is an UnlockDialog. Style "3" shows the collect snack
     * bar for this chat's ids. Other styles are ignored.
     */
    fun handleApiMessageEvent(event: MessageState.MessageStyle) {
        val messageStyle = event.messageStyle
        val messageData = event.messageData
        when (messageStyle) {
            "1" -> {
                if (messageData.content != "") {
                    showToast(messageData.content)
                }
            }
            "2" -> {
                if (messageData.style == "1") {
                    val quotaEvent = event.fromWho
                    if (quotaEvent is TalentQuotaEvent.UnlockDialog) {
                        quotaEvent.showUnlockDialog(this, messageData)
                    }
                }
            }
            "3" -> {
                showCollectSnackBar(messageData.content, talentIdArg, resumeId)
            }
        }
    }

    companion object {
        /**
         * The extra keys match the ones onCreate reads. DEFAULT_TEXT is always "".
         */
        fun createIntent(context: android.content.Context, talentId: String, jobId: String, resumeId: String): Intent {
            val intent = Intent(context, MessagesActivity::class.java)
            intent.putExtras(bundleOf("talent_id" to talentId, "job_id" to jobId, "resume_id" to resumeId, "DEFAULT_TEXT" to ""))
            return intent
        }
    }
}
