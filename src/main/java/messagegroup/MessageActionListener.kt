package messagegroup

import com.lanvavio.zenvovan.dto.response.MessageGroupsData

/** Told when a conversation group is long-pressed: shows its actions (pin, delete). */
interface MessageActionListener {
    fun showMessageActions(msgGroupsData: MessageGroupsData)
}
