package app.chat

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

/**
 * What the chat's rows (app.messages.MessageAdapter and its holders) ask of the chat screen.
 * Written from those callers; the chat screen's app.messages.actions.MessageActions is what
 * app.dispatch.DispatchAction sets as the adapter's messagesCallBack.
 */
interface MessagesCallBack {
    fun hideKeyboard()
    fun replyMessage(message: MessagesResult.MessagesData)
    fun sendMessage(message: String)
    fun avatarItemClicked()
    fun talentKeywordClicked(interviewData: String)
    fun gotoMyJobsList(interviewData: String)
    fun setFillFormState()
    fun contactTalentClicked()
    fun midaRenResult()
    fun interviewCardClicked(interview: MessagesResult.InterviewData)
    fun modifyInterview(interview: MessagesResult.InterviewData)
    fun confirmInterview(interview: MessagesResult.InterviewData)
    fun openMap(interview: MessagesResult.InterviewData)
    fun reportWithStatus(competitionId: String, isApply: Boolean, reportClickStyle: String)
    fun reportWithStatusSetDialog(competitionId: String, isApply: Boolean, reportClickStyle: String)
    fun autoLoginClicked()
    fun backToFirstMenu()
    fun openResume(resumeId: String)
}
