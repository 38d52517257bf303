/*
 * Sealed result type for a message-group or jobs-menu load, with one subclass per outcome, so the
 * compiler can check that a `when` over it covers every case. Data classes carry an error text or
 * the loaded list, and objects mark outcomes that have no payload.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.Job
import com.lanvavio.zenvovan.dto.response.MessageGroups
import com.lanvavio.zenvovan.dto.response.MessageGroupsData

sealed class MessageStatus {
    data class Error(val message: String) : MessageStatus()
    data class SuccessGroup(val data: ArrayList<MessageGroupsData>) : MessageStatus()
    data class SuccessJobsMenu(val data: ArrayList<Job>) : MessageStatus()
    data class ErrorNotLogin(val message: String) : MessageStatus()
    data class ErrorReloadOverThrree(val message: String) : MessageStatus()
    object NetworkConnectFailed : MessageStatus()
    object GroupEmpty : MessageStatus()
    object JobsMenuEmpty : MessageStatus()
    object ErrorNotVip : MessageStatus()
    data class WithConditionSuccess(val messageResult: MessageGroups) : MessageStatus()
    object NoMessage : MessageStatus()
    data class Error_403(val message: String) : MessageStatus()
}
