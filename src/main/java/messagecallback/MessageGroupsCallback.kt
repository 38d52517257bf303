package messagecallback

import grouplist.GroupClickListener
import messagegroup.MessageActionListener

/**
 * What a row of the message groups list reports: a tap opens the conversation, a long press shows
 * its actions, and in selection mode a tick adds or removes the group's id.
 */
interface MessageGroupsCallback : GroupClickListener, MessageActionListener {
    fun onSelectionChanged(chatId: String, isChecked: Boolean) {}
}
