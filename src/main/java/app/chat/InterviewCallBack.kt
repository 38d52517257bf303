package app.chat

/**
 * The chat adapter's interviewCallBack; the dispatcher branches that read it call hideKeyboard.
 */
interface InterviewCallBack {
    fun hideKeyboard()
}
