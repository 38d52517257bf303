package chat

/**
 * Told when a job of the message list's job menu is ticked or unticked: the job's id and whether
 * it is now selected.
 */
interface ChatSelectListener {
    fun onChatSelected(chatId: String, valid: Boolean)
}
