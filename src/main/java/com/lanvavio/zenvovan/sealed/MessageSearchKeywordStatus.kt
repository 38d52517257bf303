/*
 * Keyword search outcome over message groups, with only two cases and no error variant.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.MessageGroupsData

sealed class MessageSearchKeywordStatus {
    /**
     * total and isRefresh travel with the list of groups.
     */
    data class SuccessGroup(val data: ArrayList<MessageGroupsData>, val total: Int, val isRefresh: Boolean):
        MessageSearchKeywordStatus()
    /**
     * Keeps the searched keyword so the empty case can show it.
     */
    data class GroupEmpty(val keyword: String):
        MessageSearchKeywordStatus()
}
