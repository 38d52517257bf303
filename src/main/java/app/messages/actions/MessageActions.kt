/*
 * Carries out the chat screen's taps and menu choices for MessagesActivity, which it holds and
 * reads for every decision: the conversation's contact style, job, talent and resume ids, blocked
 * state and view model. Actions that contact the talent, such as sending or editing an interview,
 * are handed to the activity's handleContactTalentType with a MessageAction and a block holding
 * the real work. A reply first passes a chain of contact-style and blocked checks, each of which
 * can end in a centered toast. Jumping to a quoted message scrolls the list first and then
 * animates the row, waiting for a layout pass when the row is not yet placed.
 */
package app.messages.actions

import app.listing.model.MessageAction
import app.chat.MessagesCallBack
import android.content.Context
import android.content.Intent
import android.net.Uri
import common.UpgradeConfirmAction
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.util.MessageUtils
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import android.content.ClipData
import android.content.ClipboardManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import presenter.ToastPresenter
import toast.ToastHolder

/**
 * Implements MessagesCallBack so chat rows can call back into the screen, and keeps no state
 * besides the activity reference.
 */
class MessageActions(
    val activity: MessagesActivity,
) : MessagesCallBack {

    fun openInterview(interviewId: String) {
        val activity = activity
        val errorMessage = activity.errorMessageFor(activity.contactStyle)
        // There are three outcomes: style "1" with an empty error launches the editor through the
        // contact check; any non-empty error is shown as a toast whatever the style; any other
        // style with an empty error does nothing.
        if (activity.interviewClickStyle == "1" && errorMessage.length <= 0) {
            // The launch is wrapped in a block and handed over with GO_INVITE rather than run here
            // directly.
            activity.handleContactTalentType(
                MessageAction.GO_INVITE,
            ) {
                // The interview editor, answered under request code 102.
                val intent = Intent()
                intent.setClass(activity, ZalmeLin::class.java)
                intent.putExtra("interview_id", interviewId)
                intent.putExtra("talent_id", activity.talentIdArg)
                intent.putExtra("resume_id", activity.resumeId)
                intent.putExtra("job_id", activity.jobId)
                activity.startActivityForResult(intent, 102)
            }
        } else if (errorMessage.length > 0) {
            activity.showToast(errorMessage)
        }
    }

    fun copyMessage(message: MessagesResult.MessagesData) {
        val activity = activity
        // Without a clipboard service the copy ends with the failure toast; otherwise the message
        // content replaces the primary clip under the label "text".
        val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java) ?: run {
            activity.showToast(activity.getString(R.string.copy_failed))
            return
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", message.content))
        activity.showToast(activity.getString(R.string.copy_success))
    }

    /**
     * Checks run in a fixed order and the first match returns. Contact styles "2" to "5" come
     * first, then the blocked flag, and only then does the reply start. For example, style "3"
     * never reaches setReplyMode, even for a talent who is not blocked.
     */
    fun replyToMessage(message: MessagesResult.MessagesData) {
        val how = activity.contactStyle
        if (how == "2") {
            // Cancelling the toast kept in ToastHolder and storing the new one keeps only the
            // latest of these toasts on screen; every branch below repeats this.
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            // The layout is inflated with the application context and bound by
            // MessageUtils.bindToast. It is then passed with the toast to ToastPresenter.present.
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, "無法與黑名單的人才聯繫唷！", toast)
            val container = binding.root as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (how == "3") {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, "職缺已關閉，無法聯繫唷！", toast)
            val container = binding.root as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (how == "4") {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, "職缺已刪除，無法聯繫唷！", toast)
            val container = binding.root as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (how == "5") {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, "履歷已刪除，無法聯繫唷！", toast)
            val container = binding.root as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }

        // A blocked talent gets the same text as contact style "2".
        if (activity.isBlocked) {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, "無法與黑名單的人才聯繫唷！", toast)
            val container = binding.root as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }

        // A null value, or any value other than "3", leads to reply mode.
        val isTalentMessage =
            activity.messagesViewModel.getContactTalentTypeResult().value == "3"

        if (isTalentMessage) {
            activity.showConfirmDialog()
        } else {
            activity.messagesViewModel.setReplyMode(message)
        }
    }

    fun scrollToMessage(replyToMessageId: String) {
        val activity = activity
        // A non-numeric id such as "abc" becomes 0 before the lookup, so message 0 is searched for
        // instead of the call failing.
        val position = activity.getMessageAdapter().findMessagePosition(
            replyToMessageId.toIntOrNull() ?: 0
        )
        // A negative position means the adapter has no such message, so nothing scrolls or
        // animates.
        if (position < 0) return
        activity.binding.rvMessages.scrollToPosition(position)

        val recyclerView: View = activity.binding.rvMessages
        // A row has a view only after layout. When the list is laid out with nothing pending, the
        // view can be fetched at once; if the row is still not attached, no animation plays.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val layoutManager = activity.binding.rvMessages.layoutManager
            val itemView = layoutManager?.findViewByPosition(position)
            val anim = AnimationUtils.loadAnimation(activity, R.anim.jump_to_message_anim)
            itemView?.startAnimation(anim)
        } else {
            // Otherwise the animation waits for the next layout of the list, which follows the
            // scroll, so findViewByPosition can return the row.
            val callback = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener fire only once, so later layouts do
                    // not replay the animation.
                    view.removeOnLayoutChangeListener(this)
                    val layoutManager = activity.binding.rvMessages.layoutManager
                    val itemView = layoutManager?.findViewByPosition(position)
                    val anim = AnimationUtils.loadAnimation(activity, R.anim.jump_to_message_anim)
                    itemView?.startAnimation(anim)
                }
            }
            recyclerView.addOnLayoutChangeListener(callback)
        }
    }

    override fun openResume(resumeId: String) {
        activity.openVallaRia(resumeId)
    }

    /**
     * The block sets the loading flag and then sends with the conversation's talent and job ids.
     */
    override fun sendMessage(message: String) {
        activity.handleContactTalentType(
            MessageAction.SEND_MESSAGE,
        ) {
            // The spinner shows while the request runs.
            activity.getMessageViewModel().isLoading.value = true
            activity.getMessageViewModel().sendMessage(activity.talentIdArg, activity.jobId, message)
        }
    }

    /**
     * It loads nothing itself; it only hands the stored resumeClickStyle, with null, to the
     * activity's onResumeStatusResult.
     */
    fun reloadMessages() {
        val activity = activity
        activity.onResumeStatusResult(activity.resumeClickStyle, null)
    }

    // The chat rows' calls (app.chat.MessagesCallBack): the reply's jump and the greeting's send
    // use this class's own actions. The avatar opens the resume through the resume check
    // (reloadMessages); the interview card opens its record (the chat's openZalmeLin), its change
    // button the editor (openInterview), its other button cancels it and its place opens maps; the
    // banner's link opens the plans page (common.UpgradeConfirmAction). The other row actions do
    // nothing.
    override fun hideKeyboard() {
        // Uses the message field's window token; if the service is absent, nothing happens.
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
    }

    // A tap on a reply's bubble goes to the message it quotes; a reply is started from the
    // long-press menu.
    override fun replyMessage(message: MessagesResult.MessagesData) = scrollToMessage(message.replyToMessageId)

    override fun avatarItemClicked() = reloadMessages()
    override fun talentKeywordClicked(interviewData: String) {}
    override fun gotoMyJobsList(interviewData: String) {}
    override fun setFillFormState() {}
    override fun contactTalentClicked() {}
    override fun midaRenResult() {}
    override fun interviewCardClicked(interview: MessagesResult.InterviewData) = activity.openZalmeLin(interview.interview_id.toString())
    override fun modifyInterview(interview: MessagesResult.InterviewData) = openInterview(interview.interview_id.toString())
    override fun confirmInterview(interview: MessagesResult.InterviewData) =
        activity.getMessageViewModel().cancelInterview(interview.interview_id.toString())
    override fun openMap(interview: MessagesResult.InterviewData) {
        // "&", "#" and "?" would end the address inside the link, so only they are escaped.
        val address = interview.address.replace("&", "%26").replace("#", "%23").replace("?", "%3F")
        val context: Context = activity
        try {
            val gmmIntentUri = Uri.parse("https://maps.google.com/maps?f=d&daddr&daddr=$address")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the package makes startActivity throw when that app is missing, which sends
            // control to the catch below.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        } catch (e: Exception) {
            // Google Maps app not available: fall back to the web search
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com.tw/maps/search/$address")))
        }
    }
    override fun reportWithStatus(competitionId: String, isApply: Boolean, reportClickStyle: String) {}
    override fun reportWithStatusSetDialog(competitionId: String, isApply: Boolean, reportClickStyle: String) {}
    override fun autoLoginClicked() = UpgradeConfirmAction(1, activity).invoke()
    override fun backToFirstMenu() {}
}
