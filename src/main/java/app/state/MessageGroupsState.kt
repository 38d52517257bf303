/*
 * Message group results are either a page of groups with a total and a refresh flag, or an empty
 * result naming its keyword.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import java.util.ArrayList

sealed class MessageGroupsState {
    data class SuccessGroup(val data: ArrayList<MessageGroupsData>, val total: Int, val isRefresh: Boolean) : MessageGroupsState()
    data class GroupEmpty(val keyword: String) : MessageGroupsState()
}
