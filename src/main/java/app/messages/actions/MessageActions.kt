package app.messages.actions

import action.MessageAction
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
import toastview.ToastContent

internal class MessageActions(
    private val activity: MessagesActivity,
) {

    fun openInterview(interviewId: String) {
        val activity = activity
        val errorMessage = MessagesActivity.errorMessageFor(activity.contactStyle)
        // Interviews open only for click style "1" with no contact error; a contact error shows a
        // toast instead, and otherwise nothing happens.
        if (activity.interviewClickStyle == "1" && errorMessage.length <= 0) {
            activity.handleContactTalentType(
                MessageAction.GO_INVITE,
                InterviewTask(0, activity, interviewId)
            )
        } else if (errorMessage.length > 0) {
            activity.showToast(errorMessage)
        }
    }

    fun copyMessage(message: MessagesResult.MessagesData) {
        val activity = activity
        // A missing clipboard service reports failure and copies nothing.
        val clipboard = F1.a_2.d(activity, ClipboardManager::class.java) ?: run {
            activity.showMessage(activity.getString(R.string.copy_failed))
            return
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", message.content))
        activity.showMessage(activity.getString(R.string.copy_success))
    }

    fun replyToMessage(message: MessagesResult.MessagesData) {
        // Blocked, closed or deleted states are checked in order and each shows its own toast and
        // stops; only after these does the reply proceed.
        val how = activity.contactStyle
        if (how == "2") {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = ToastContent.bind(binding.messageText, "無法與黑名單的人才聯繫唷！", toast)
            val container = binding.container as LinearLayout
            ToastPresenter.attach(container, content, toast, container, 0)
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
            val content = ToastContent.bind(binding.messageText, "職缺已關閉，無法聯繫唷！", toast)
            val container = binding.container as LinearLayout
            ToastPresenter.attach(container, content, toast, container, 0)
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
            val content = ToastContent.bind(binding.messageText, "職缺已刪除，無法聯繫唷！", toast)
            val container = binding.container as LinearLayout
            ToastPresenter.attach(container, content, toast, container, 0)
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
            val content = ToastContent.bind(binding.messageText, "履歷已刪除，無法聯繫唷！", toast)
            val container = binding.container as LinearLayout
            ToastPresenter.attach(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }

        if (activity.isBlocked) {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = ToastContent.bind(binding.messageText, "無法與黑名單的人才聯繫唷！", toast)
            val container = binding.container as LinearLayout
            ToastPresenter.attach(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }

        // Talent type "3" needs confirmation before replying instead of entering reply mode
        // directly.
        val isTalentMessage =
            activity.messageViewModel.getContactTalentTypeResult().value == "3"

        if (isTalentMessage) {
            activity.showConfirmDialog()
        } else {
            activity.messageViewModel.setReplyMode(message)
        }
    }

    fun scrollToMessage(replyToMessageId: String) {
        val activity = activity
        val position = activity.messageAdapter.findMessagePosition(
            replyToMessageId.toIntOrNull() ?: 0
        )
        if (position < 0) return
        activity.binding.messageList.scrollToPosition(position)

        val recyclerView: View = activity.binding.messageList
        // Once the list has settled the target item view exists and can animate at once; otherwise
        // wait for the next layout.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val layoutManager = activity.binding.messageList.layoutManager
            val itemView = layoutManager?.findViewByPosition(position)
            val anim = AnimationUtils.loadAnimation(activity, R.anim.jump_to_message_anim)
            itemView?.startAnimation(anim)
        } else {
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
                    // Removed on first call so the animation runs once, not on every later layout.
                    view.removeOnLayoutChangeListener(this)
                    val layoutManager = activity.binding.messageList.layoutManager
                    // The item may still not be laid out, in which case the animation is skipped.
                    val itemView = layoutManager?.findViewByPosition(position)
                    val anim = AnimationUtils.loadAnimation(activity, R.anim.jump_to_message_anim)
                    itemView?.startAnimation(anim)
                }
            }
            recyclerView.addOnLayoutChangeListener(callback)
        }
    }

    fun openResume(resumeId: String) {
        activity.openVallaRia(resumeId)
    }

    fun sendMessage(message: String) {
        activity.handleContactTalentType(
            MessageAction.SEND_MESSAGE,
            SendJobMessageTask(0, activity, message)
        )
    }

    fun reloadMessages() {
        val activity = activity
        activity.handleResumeStatus(activity.resumeClickStyle, null)
    }
}
