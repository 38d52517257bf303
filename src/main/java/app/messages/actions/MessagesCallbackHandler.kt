/*
 * Applies MessagesState results to an open MessagesActivity. Kind 0 handles a full load: Success
 * fills the bars, list and flags, while each error variant swaps the list for a single placeholder
 * item; every path clears maskLoading. Kind 1 handles an auto refresh with the same updates plus a
 * scroll-or-hint choice, and clears isLoading. The two share pendingIndex: kind 0 sets the message
 * count, and kind 1 compares new counts against it and stores the latest. Any other kind does
 * nothing and returns Unit.
 */
package app.messages.actions

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.dispatch3.CheckMessagesDecline
import app.state.MessagesState
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import java.util.ArrayList

// Handles one of several callbacks, chosen by kind, with the captured owner and extra.
class MessagesCallbackHandler(val kind: Int, val owner: Any, val extra: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> with(owner as MessagesActivity) {
      // p1 must be a MessagesState and extra a MessagesViewModel here; other types throw
      // ClassCastException.
      val state = p1 as MessagesState
      val messageViewModel = extra as MessagesViewModel
      when (state) {
        is MessagesState.Success -> {
          val result = state.data
          binding.clTipMessage.visibility = View.VISIBLE
          binding.clResumeInfo.visibility = View.VISIBLE
          collectReportCardPositions(result)
          this.talentId = result.groupId.toString()
          this.isPinned = result.hasSticky
          result.message_id.toString()
          this.lastApplyId = result.last_apply_id.toString()
          this.lastInterviewId = result.last_interview_id.toString()
          this.isBlocked = result.is_blocked
          updateInviteResume(result.is_blocked)
          this.resumeId = result.resume_id.toString()
          updateInterviewButton(result)
          updateResumeBar(result)
          updateTipBar(result.tip_message_style, result.tip_message_text)
          updateInputHint(result.bottom_textview_style)
          updateMessageList(result)
          val adapter = this.messageAdapter
          val interviewReportClickStyle = result.interviewReportClickStyle
          // Rebinds the whole list only when the report click style actually changed.
          if (adapter.reportClickStyle != interviewReportClickStyle) {
            adapter.reportClickStyle = interviewReportClickStyle
            adapter.notifyDataSetChanged()
          }
          // Baseline message count; a later auto refresh shows the new-message hint only when the
          // list has grown past it.
          this.pendingIndex = result.data.size
          var hasTimeMsg = false
          var candidateMsgCount = 0
          for (message in result.data) {
            if (message.content_type ==  4) {
              hasTimeMsg = true
            }
            if (message.content_type == 1 && message.send_by_who == "2") {
              candidateMsgCount++
            }
          }
          // Needs a content type 4 message and at least two type 1 messages sent by "2": one type
          // 4 and two such messages give true, while two such messages with no type 4 give false.
          this.isRefreshing = hasTimeMsg && candidateMsgCount >= 2
          // Fills the input with defaultText on the first successful load only; the flag below
          // keeps later loads from overwriting what the user typed.
          if (this.defaultText.isNotEmpty() && this.isFirstLoad) {
            this.binding.etMessage.setText(this.defaultText)
          }
          this.isFirstLoad = false
          // The decline button is live only while the application can still be declined.
          updateFollowState(result.declineClickStyle, result.declineClickStyle == "1")
          // The queued action runs once, after the screen reflects the new data, and is then
          // dropped.
          this.pendingAction?.invoke()
          this.pendingAction = null
          // Posted so the check runs after the list has taken the new data.
          // Waits 300 ms after the update, then clears the loading mask.
          this.binding.rvMessages.postDelayed(
            CheckMessagesDecline(1, messageViewModel),
            300L
          )
        }

        MessagesState.Loading -> {
          this.startActivityForResult(Intent(this, LoginActivity::class.java), 200)
          messageViewModel.maskLoading.value = false
        }

        is MessagesState.ErrorNotVip -> {
          // Locks input and shows the disabled artwork before replacing the list.
          setInputEnabled(false)
          binding.etMessage.hint = "方案已到期..."
          binding.tvSend.isEnabled = false
          binding.ivZalmeLin.setImageResource(R.drawable.icon_message_zalme_lin_disabled)
          val lockColor = ContextCompat.getColor(this, R.color.sms_code_line)
          binding.actionText.setTextColor(lockColor)
          val data1 = ArrayList<MessagesResult.MessagesData>()
          // The list becomes one item of content type 99; the error branches below do the same
          // with 100 and 98.
          val face99 = MessagesResult.MessagesData(content_type = 99)
          data1.add(face99)
          this.messageAdapter.messages = (data1)
          // Falls back to user id 0 when talentIdArg does not parse as an Int, for example "abc".
          this.messageAdapter.userId = this.talentIdArg.toIntOrNull() ?: 0
          this.messageAdapter.notifyDataSetChanged()
          messageViewModel.maskLoading.value = false
        }

        is MessagesState.ErrorReloadOverThrree -> {
          val data2 = ArrayList<MessagesResult.MessagesData>()
          val face100 = MessagesResult.MessagesData(content_type = 100)
          data2.add(face100)
          this.messageAdapter.messages = (data2)
          this.messageAdapter.userId = this.talentIdArg.toIntOrNull() ?: 0
          this.messageAdapter.notifyDataSetChanged()
          val errMsg = state.message
          // The toast is skipped when the state carries an empty message.
          if (errMsg != "") {
            this.showToast(errMsg)
          }
          messageViewModel.maskLoading.value = false
        }

        is MessagesState.Error -> {
          val data3 = ArrayList<MessagesResult.MessagesData>()
          val face98 = MessagesResult.MessagesData(content_type = 98)
          data3.add(face98)
          this.messageAdapter.messages = (data3)
          this.messageAdapter.userId = this.talentIdArg.toIntOrNull() ?: 0
          this.messageAdapter.notifyDataSetChanged()
          val errMsg2 = state.message
          if (errMsg2 != "") {
            this.showToast(errMsg2)
          }
          messageViewModel.maskLoading.value = false
        }

        else -> {
          // Any other state only lifts the loading mask.
          messageViewModel.maskLoading.value = false
        }
      }
    }
            // The auto refresh (messageAutoResult: socket events, block, unblock, unlock): the open
            // chat takes the new list and follows it to the end when the user was at the bottom;
            // a user scrolled up gets the new-message hint (tvTopAction) when the list grew with a
            // message from the talent ("1" or "6").
            1 -> with(owner as MessagesActivity) {
                val state = p1 as MessagesState
                if (state is MessagesState.Success) {
                    val data = state.data
                    // Unread messages trigger notifyMessageSearch before anything else is updated.
                    if (data.unread_num > 0) notifyMessageSearch()
                    collectReportCardPositions(data)
                    // Read before the list is updated: whether the user was already at the bottom.
                    val canScrollDown = binding.rvMessages.canScrollVertically(1)
                    this.lastInterviewId = data.last_interview_id.toString()
                    this.isBlocked = data.is_blocked
                    this.resumeId = data.resume_id.toString()
                    updateInviteResume(data.is_blocked)
                    updateInterviewButton(data)
                    updateResumeBar(data)
                    updateTipBar(data.tip_message_style, data.tip_message_text)
                    updateInputHint(data.bottom_textview_style)
                    updateMessageList(data)
                    if (messageAdapter.reportClickStyle != data.interviewReportClickStyle) {
                        messageAdapter.reportClickStyle = data.interviewReportClickStyle
                        messageAdapter.notifyDataSetChanged()
                    }
                    // Follows to the end when the user was at the bottom or needRefresh asked for
                    // it; needRefresh is reset so it applies to one refresh only.
                    if (!canScrollDown || needRefresh) {
                        needRefresh = false
                        binding.rvMessages.smoothScrollToPosition(messageAdapter.messages.size)
                    } else if (data.data.size > pendingIndex && data.data.last().send_by_who.let { it == "1" || it == "6" }) {
                        binding.tvTopAction.visibility = View.VISIBLE
                    }
                    // Stored after the comparison so the next refresh measures growth from this
                    // count.
                    this.pendingIndex = data.data.size
                    updateFollowState(data.declineClickStyle, data.declineClickStyle == "1")
                    this.pendingAction?.invoke()
                    this.pendingAction = null
                } else if (state is MessagesState.Error) {
                    // Only the plain Error state shows a toast here; other failures pass silently
                    // before the loading reset.
                    showToast(state.message)
                }
                // Loading is cleared for every state.
                getMessageViewModel().isLoading.value = false
            }

        }
        return Unit
    }
}
